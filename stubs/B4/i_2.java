// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its short name: b(value, completion) is create,
// s(result) invokeSuspend.
package B4;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends lambdas.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation b(Object value, Continuation completion);

    public abstract Object s(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return b(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }
}
