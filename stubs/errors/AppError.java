// Stand-in for the error report's error: a message and its cause.
package errors;

public final class AppError extends Exception {
    public AppError(String message, Throwable cause) {
        super(message, cause);
    }
}
