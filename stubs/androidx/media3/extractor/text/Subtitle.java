// Stand-in for Media3's Subtitle: cues that change at event times.
package androidx.media3.extractor.text;

import java.util.List;

public interface Subtitle {
    /** The index of the first event after timeUs, or C.INDEX_UNSET when none follows. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<?> getCues(long timeUs);
}
