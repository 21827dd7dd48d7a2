/*
 * today reads the system clock in the default zone on every call.
 */
package app.config;

import java.time.LocalDate;

/** What the diary pipeline runs with: the day the diary ends, today. */
public final class PipelineConfig {
    public LocalDate today() {
        return LocalDate.now();
    }
}
