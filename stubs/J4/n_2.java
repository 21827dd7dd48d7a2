// Stand-in for kotlin.jvm.internal.PropertyReference0 under its short name: b is the bound receiver, a() the reflected
// callable, d() the value read.
package J4;

import kotlin.reflect.KCallable;

public abstract class n_2 extends kotlin.jvm.internal.PropertyReference0 {
    public final Object b;

    public n_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.b = receiver;
    }

    public abstract Q4.a_2 a();

    public abstract Object d();

    @Override
    protected KCallable computeReflected() {
        return a();
    }

    @Override
    public Object get() {
        return d();
    }
}
