// Stand-in for kotlin.Unit under its short name: a is the Unit value.
package v4;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
