// Stand-in for the error report under its short name: a is the logger, and a(error) reports an error to it.
package J3;

public class a_2 {
    public static final K3.a_2 a = new K3.a_2();

    public static void a(M3.b_2 error) {
        a.a(error);
    }
}
