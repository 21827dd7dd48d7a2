// Stand-in for the error report's logger under its short name: logs each reported error with its cause.
package K3;

import android.util.Log;

public final class a_2 {
    public void a(M3.b_2 error) {
        Log.e("ErrorReport", error.getMessage(), error.getCause());
    }
}
