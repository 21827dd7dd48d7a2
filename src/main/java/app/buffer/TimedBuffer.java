/*
 * Extends InputBuffer with a public timestamp field that callers set and read.
 */
package app.buffer;

import media.InputBuffer;

public final class TimedBuffer extends InputBuffer {
    public long timestamp;

    public TimedBuffer(int capacity) {
        super(capacity);
    }
}
