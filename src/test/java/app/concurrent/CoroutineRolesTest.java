/*
 * Checks small coroutine support classes under Robolectric. The main dispatcher factory must post
 * blocks to the Android main looper. The context scope must cancel its job. The exception handler
 * must look up its pre-handler only on API 26 and 27 and store the result of that lookup. The
 * property reference must read its receiver according to its kind.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import app.crash.PreHandlerAwareExceptionHandler;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CoroutineRolesTest {
    @Test
    public void mainDispatcherFactoryRunsBlocksOnTheMainLooper() {
        List factories = MainDispatcherLoader.mainDispatcherFactories;
        // Exactly one factory is registered, and it builds the dispatcher from the full list.
        assertEquals(1, factories.size());
        MainCoroutineDispatcher main = ((MainDispatcherFactory) factories.get(0)).createDispatcher(factories);
        AtomicBoolean ranOnMain = new AtomicBoolean();
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOnMain.set(Looper.myLooper() == Looper.getMainLooper()));
        // The block is only posted to the looper, so it runs when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ranOnMain.get());
    }

    @Test
    public void contextScopeIsARealScopeOfItsContext() {
        Job job = JobKt.Job(null);
        ContextScope scope = new ContextScope(job);
        CoroutineScopeKt.cancel(scope, null);
        assertTrue(job.isCancelled());
        // The text embeds the job's own toString as the scope's context.
        assertEquals("CoroutineScope(coroutineContext=" + job + ")", scope.toString());
    }

    @Test
    public void preHandlerIsLookedUpOnlyOnApi26And27AndAFailedLookupIsKept() throws Exception {
        PreHandlerAwareExceptionHandler handler = new PreHandlerAwareExceptionHandler();
        // On the default SDK level the field still holds the handler itself, which marks it as not
        // yet looked up.
        handler.v(new RuntimeException("ignored"), EmptyCoroutineContext.INSTANCE);
        assertSame(handler, ReflectionHelpers.getField(handler, "_preHandler"));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 27 so that the lookup path runs, and the finally block restores it for
        // later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            handler.handleException(EmptyCoroutineContext.INSTANCE, new RuntimeException("ignored"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The failed lookup is stored as null, so the handler does not look it up again.
        assertNull(ReflectionHelpers.getField(handler, "_preHandler"));
    }

    @Test
    public void propertyReferenceReadsItsReceiverByKind() {
        // State has a single abstract method, so a lambda serves as a receiver that always reads
        // current.
        androidx.compose.runtime.State<String> state = () -> "current";
        // The second argument selects what is read: kind 0 gives the receiver class's simple name
        // and kind 1 gives the state's value.
        PropertyReference0 name = new PropertyReference0(0, 0, Object.class, state, "name", "getName()");
        PropertyReference0 value = new PropertyReference0(0, 1, Object.class, state, "value", "getValue()");
        assertEquals(state.getClass().getSimpleName(), name.invoke());
        assertEquals("current", value.invoke());
        assertEquals("current", value.get());
        // computeReflected returns the reference itself.
        assertSame(value, value.computeReflected());
    }
}
