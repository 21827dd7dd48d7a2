/*
 * Coroutine body that reacts to one CameraState: when it is a Success, its output uri is passed to
 * the setter. create copies the event and setter into a new instance bound to a continuation.
 * invoke runs that copy to completion in one step, since the body never suspends.
 */
package app.video;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;

import android.net.Uri;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ CameraState event;
    public final /* synthetic */ Function1 setter;

    public StateCollector(CameraState cameraState, Function1 function1, Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.event = cameraState;
        this.setter = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCollector(this.event, this.setter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create and runs it with the unit value.
        StateCollector collector = (StateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    /**
     * Only Success forwards its output uri to the setter. Failed, Idle and Recording are ignored,
     * and any other CameraState throws NoWhenBranchMatchedException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered as the resume value is rethrown before the event is examined.
        ResultKt.throwOnFailure(obj);
        CameraState cameraState = this.event;
        if (cameraState instanceof Failed) {
        } else if (Intrinsics.areEqual(cameraState, Idle.INSTANCE)) {
        } else if (cameraState instanceof StateValue) {
        } else if (!(cameraState instanceof Success)) {
            throw new NoWhenBranchMatchedException();
        } else {
            Uri uri = ((Success) cameraState).output;
            this.setter.invoke(uri);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
