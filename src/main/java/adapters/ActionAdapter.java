/*
 * Packs several one-argument callbacks into one class: kind picks the branch in invoke, and
 * captured supplies the object that branch works on. Kind 0 loads the app's Koin modules, logging
 * how long that took. It then builds a fresh Module through a kind-4 adapter, which registers the
 * Android context, and loads that module last. Kind 1 forwards a non-null date to an
 * ActivityAction. Kind 2 hands back a captured PreviewView, kind 3 wraps a captured VideoRecorder
 * for a DisposableEffect, and any other kind fills a Module with the context binding.
 */
package adapters;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import T4.e_2;

import android.app.Application;
import android.content.Context;

import app.video.VideoRecorder;

import androidx.camera.view.PreviewView;

import com.lukeneedham.videodiary.App;

import di.AppModulesKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationUnit;

import org.koin.android.ext.koin.AndroidContextDefinition;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

public final class ActionAdapter implements Function1 {

    /**
     * Values other than 0 to 3 all reach the default branch, which casts the argument to Module
     * and the capture to Context.
     */
    public final int kind;

    /**
     * Cast per branch: an App for 0, an ActivityAction for 1, a PreviewView for 2, a VideoRecorder
     * for 3, and a Context otherwise. A mismatched type fails with ClassCastException only when
     * invoke runs.
     */
    public final Object captured;

    public ActionAdapter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch that has no value of its own to give back.
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;

        switch (this.kind) {
            case 0: {
                KoinApplication startKoin = (KoinApplication) obj;

                int id = App.$stable;

                App instance = (App) captured;

                Intrinsics.checkNotNullParameter(instance, "this$0");

                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                List<Module> modules = AppModulesKt.appModules;

                Intrinsics.checkNotNullParameter(modules, "modules");

                Koin koin = startKoin.koin;
                Logger logger = koin.logger;

                Level level = Level.INFO;
                logger.getClass();

                // The load is timed and its definition count logged only when the logger
                // threshold, written here as Level.NONE, is at or below INFO. Otherwise the
                // modules load without measurement.
                if (Level.NONE.compareTo(level) <= 0) {
                    int i = T4.d_2.b;
                    long startTime = System.nanoTime() - T4.d_2.a;
                    // The override setting comes from the KoinApplication, and eager creation is
                    // off for this load.
                    koin.loadModules(modules, startKoin.allowOverride, false);

                    long elapsedNow = e_2.a(startTime);
                    // Counts every instance registered so far, so a message reads like "Started 12
                    // definitions in 3.456 ms".
                    StringBuilder sb = new StringBuilder("Started ").append(koin.instanceRegistry.instances.size()).append(" definitions in ");
                    int i2 = T4.a_2.W;
                    // Elapsed time is taken in whole microseconds and divided by 1000.0, so 3456
                    // µs prints as 3.456 ms.
                    String msg = sb.append(T4.a_2.g(elapsedNow, DurationUnit.MICROSECONDS) / 1000.0).append(" ms").toString();
                    logger.getClass();
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    logger.display(level, msg);
                } else {
                    koin.loadModules(modules, startKoin.allowOverride, false);
                }

                logger.getClass();

                if (Level.NONE.compareTo(Level.INFO) <= 0) {
                    logger.display(Level.INFO, "[init] declare Android Context");
                }

                // Kind 4 has no case of its own, so this adapter runs the default branch and binds
                // the App as the Android context.
                ActionAdapter moduleDeclaration = new ActionAdapter( 4, instance);

                // Built with createdAtStart false, so the default branch never adds its factory to
                // eagerInstances for this module.
                Module module = new Module(false);
                moduleDeclaration.invoke(module);

                // Loaded after the app modules and with overriding allowed, so these context
                // bindings can replace a definition with the same key from appModules.
                koin.loadModules(CollectionsKt.listOf(module), true, false);
                return unit;
            }

            case 1: {
                LocalDate localDate = (LocalDate) obj;
                ActivityAction activityAction = (ActivityAction) captured;

                // A null date is dropped without calling the action.
                if (localDate != null) {
                    activityAction.invoke(localDate);
                }
                return unit;
            }

            case 2: {
                PreviewView previewView = (PreviewView) captured;
                Intrinsics.checkNotNullParameter(previewView, "$previewView");
                // The Context argument is only checked for null; every call returns the same
                // captured view.
                Intrinsics.checkNotNullParameter((Context) obj, "it");

                return previewView;
            }

            case 3: {
                DisposableEffectScope it = (DisposableEffectScope) obj;

                VideoRecorder recorder = (VideoRecorder) captured;
                Intrinsics.checkNotNullParameter(recorder, "$videoRecorder");
                Intrinsics.checkNotNullParameter(it, "$this$DisposableEffect");

                // The recorder is handed to the object returned here, which is the value this
                // effect block yields.
                return new H1.a_2( 4, recorder);
            }

            default: {
                Module module = (Module) obj;

                Intrinsics.checkNotNullParameter(module, "$this$module");

                Context application = (Context) captured;

                // An Application gets a singleton keyed by Application and also by Context. Any
                // other Context is keyed by Context alone.
                if (application instanceof Application) {

                    AndroidContextDefinition definition = new AndroidContextDefinition(0, application);

                    KClass type = Reflection.getOrCreateKotlinClass(Application.class);
                    StringQualifier qualifier = ScopeRegistry.rootScopeQualifier;
                    Kind singleton = Kind.Singleton;

                    BeanDefinition beanDefinition = new BeanDefinition(qualifier, type, null, definition, singleton);
                    InstanceFactory instanceFactory = new InstanceFactory(beanDefinition);

                    // Registers the factory under its primary-type key in the module's mappings.
                    module.indexPrimaryType(instanceFactory);

                    if (module._createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }

                    // Also bind the instance to Context.
                    KClass clazz = Reflection.getOrCreateKotlinClass(Context.class);
                    // Adding Context as a secondary type, together with the extra mapping below,
                    // lets a lookup by Context reach the same single instance.
                    beanDefinition.secondaryTypes = CollectionsKt.plus((List) beanDefinition.secondaryTypes, clazz);
                    // Key has the form "<full class name>::<qualifier>", matching the keys used
                    // for primary types.
                    String indexKey = KClassExtKt.getFullName(clazz) + "::" + qualifier;
                    Intrinsics.checkNotNullExpressionValue(indexKey, "toString(...)");
                    // A put under an existing key replaces the earlier factory in this module.
                    module.mappings.put(indexKey, instanceFactory);

                } else {
                    AndroidContextDefinition definition = new AndroidContextDefinition(1, application);
                    KClass clazz = Reflection.getOrCreateKotlinClass(Context.class);
                    StringQualifier qualifier = ScopeRegistry.rootScopeQualifier;
                    Kind singleton = Kind.Singleton;

                    BeanDefinition beanDefinition = new BeanDefinition(qualifier, clazz, null, definition, singleton);
                    InstanceFactory instanceFactory = new InstanceFactory(beanDefinition);

                    module.indexPrimaryType(instanceFactory);

                    if (module._createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }

                }
                return unit;
            }
        }
    }
}
