// Stand-in for Koin definitions R8 merged into one class: kind 0 gives the Application, kind 1 the Context; both are
// the object captured.
package j5;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final int kind;
    public final Object captured;

    public a_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return captured;
    }
}
