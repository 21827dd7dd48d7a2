/*
 * Runs as a coroutine body that requests the process-wide CameraX camera provider. Once that
 * future completes, it hands the future to a BindCameraTask on the main thread, together with the
 * lifecycle owner, the Preview, the other use case and a Compose visibility state. The body never
 * suspends: it registers the listener and returns Unit, so the binding work happens later on the
 * main executor rather than inside the coroutine. create copies the captured fields into a new
 * instance for each run, and invoke goes through create before calling invokeSuspend.
 */
package ui.export;

import android.content.Context;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import binding.BindCameraTask;

import capture.CaptureUtils;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;

public final class ExportLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final Preview stateHolder;
    public final UseCase theme;
    public final MutableState visibilityState;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public ExportLoadCoroutine(Context context, LifecycleOwner lifecycleOwner, Preview stateHolder, UseCase theme, MutableState visibilityState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportLoadCoroutine(this.context, this.lifecycleOwner, this.stateHolder, this.theme, this.visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for each call, so the captured fields are shared while each
        // run gets its own continuation; create ignores the scope argument.
        ExportLoadCoroutine exportLoadCoroutine = (ExportLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        exportLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value carries a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Context context = this.context;
        ListenableFuture future = ProcessCameraProvider.getInstance(context);
        // The listener runs on the context's main executor, so the task runs on the main thread;
        // the task also receives the same future whose completion triggers it.
        future.addListener(new BindCameraTask(future, this.lifecycleOwner, this.stateHolder, this.theme, this.visibilityState), ContextCompat.getMainExecutor(context));
        return Unit.INSTANCE;
    }
}
