// Stand-in for the error report's error under the name the code gives it: the same error as M3.b_2.
package errors;

public final class AppError extends M3.b_2 {
    public AppError(String message, Throwable cause) {
        super(message, cause);
    }
}
