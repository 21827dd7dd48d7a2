/*
 * Runs as a coroutine body that requests the process-wide CameraX camera provider. Once the
 * provider future completes, it schedules a TaggedRunnable on the main executor, built from the
 * number 10, the future, a callback and a Size. The body never suspends and returns Unit
 * immediately, so the real work happens in the listener. create re-captures the context, callback
 * and size for each run.
 */
package ui.export;

import android.content.Context;
import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;

import capture.CaptureUtils;

import control.TaggedRunnable;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;

public final class ExportSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function1 callback;
    public final Size size;

    public ExportSetupCoroutine(Context context, Function1 function1, Size size, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.callback = function1;
        this.size = size;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportSetupCoroutine(this.context, this.callback, this.size, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs its body directly, then returns Unit
        // regardless of what invokeSuspend returns.
        ExportSetupCoroutine exportSetupCoroutine = (ExportSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        exportSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failure carried by the incoming result before doing any work.
        ResultKt.throwOnFailure(obj);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Context context = this.context;
        ListenableFuture future = ProcessCameraProvider.getInstance(context);
        // Using the context's main executor means the runnable runs on the main thread.
        future.addListener(new TaggedRunnable(10, future, this.callback, this.size), ContextCompat.getMainExecutor(context));
        return Unit.INSTANCE;
    }
}
