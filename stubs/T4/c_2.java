// Stand-in for kotlin.time.DurationUnit under its short name; unit() gives the served one.
package T4;

import kotlin.time.DurationUnit;

public enum c_2 {
    NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS;

    public DurationUnit unit() {
        return DurationUnit.valueOf(name());
    }
}
