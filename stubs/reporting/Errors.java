// Stand-in for the error report: logger logs each error that report is given.
package reporting;

import errors.AppError;

public final class Errors {
    public static final ErrorLogger logger = new ErrorLogger();

    private Errors() {
    }

    public static void report(AppError error) {
        logger.log(error);
    }
}
