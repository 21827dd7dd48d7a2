/*
 * Holds one context and one intent and calls startActivity with that same intent on every launch.
 * If no activity handles the intent, startActivity throws.
 */
package b;

import android.content.Context;
import android.content.Intent;

/** Starts one activity, such as the app's system settings page, each time it is launched. */
public final class ActivityLauncher {
    public final Context context;
    public final Intent intent;

    public ActivityLauncher(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public final void launch() {
        context.startActivity(intent);
    }
}
