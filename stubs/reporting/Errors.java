// Stand-in for the error report under the name the code gives it: the same report as J3.a_2.
package reporting;

public final class Errors extends J3.a_2 {
    public static void report(M3.b_2 error) {
        J3.a_2.a(error);
    }
}
