// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its short name: b is the bound receiver.
package J4;

public class f_2 extends FunctionReferenceBase {
    public final Object b;

    public f_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.b = receiver;
    }

    public f_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
        this.b = receiver;
    }
}
