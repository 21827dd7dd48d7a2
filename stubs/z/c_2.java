// Stand-in for kotlin.Result's throwOnFailure under its short name (J), one role of this merged short class.
package z;

public final class c_2 {
    private c_2() {
    }

    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
