// Stand-in for the app's error report's error under its short name: a message and its cause.
package M3;

public class b_2 extends Exception {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
