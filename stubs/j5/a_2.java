// Stand-in for Koin definitions R8 merged into one class: kind 0 gives the Application, kind 1 the Context; both are
// the object captured.
package j5;

public final class a_2 implements I4.e_2 {
    public final int kind;
    public final Object captured;

    public a_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return captured;
    }
}
