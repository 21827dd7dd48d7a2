// Stand-in for the error report's logger: logs each reported error with its cause.
package reporting;

import android.util.Log;

import errors.AppError;

public final class ErrorLogger {
    public void log(AppError error) {
        Log.e("ErrorReport", error.getMessage(), error.getCause());
    }
}
