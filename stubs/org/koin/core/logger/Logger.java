// Stand-in for Koin's logger: display(level, msg) shows a message on the Android log unless the logger is at NONE,
// the empty logger a container starts with.
package org.koin.core.logger;

import android.util.Log;

public final class Logger {
    public Level level;

    public Logger(Level level) {
        this.level = level;
    }

    public void display(Level level, String msg) {
        // Koin's Logger is abstract; this one prints itself, showing every level unless set to
        // NONE.
        if (this.level != Level.NONE) {
            Log.println(new int[] {Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR}[level.ordinal()], "[Koin]", msg);
        }
    }
}
