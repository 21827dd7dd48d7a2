/*
 * Keeps a clock-based position without decoding any frames: play records when playing began, and
 * getPosition adds the uptime since then to the saved position.
 */
package playback;

import android.os.SystemClock;

import java.io.File;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;

/**
 * A plain player over one video file: keeps the file as its media item, plays and pauses, and
 * keeps the position, which runs on while playing up to the duration read from the file.
 */
public class PlayerController {
    public File mediaItem;
    public boolean playing;
    /** In milliseconds; -1 while no readable MP4 is set. */
    public long duration = -1;
    private long position;
    private long playedFrom;

    public final void setMediaItem(File file) {
        mediaItem = file;
        playing = false;
        position = 0;
        duration = -1;
        try (IsoFile iso = new IsoFile(file)) {
            MovieHeaderBox header = iso.getMovieBox().getMovieHeaderBox();
            // Converts timescale units to milliseconds, e.g. 90000 at 30000 per second gives 3000;
            // a zero timescale throws, is caught, and leaves -1.
            duration = header.getDuration() * 1000 / header.getTimescale();
        } catch (Exception e) {
            // not an MP4 file: the duration stays unknown
        }
    }

    public final void play() {
        // Ignored while already playing, so a second call does not restart the clock and lose the
        // elapsed time.
        if (!playing) {
            playedFrom = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public final void pause() {
        // Read before playing turns false, because getPosition counts elapsed time only while
        // playing.
        position = getPosition();
        playing = false;
    }

    public final void seekTo(long positionMs) {
        // Clamped, e.g. 5000 with a 3000 ms duration gives 3000, and -10 gives 0; playedFrom
        // restarts so playback runs on from this point.
        position = duration < 0 ? Math.max(0, positionMs) : Math.max(0, Math.min(positionMs, duration));
        playedFrom = SystemClock.uptimeMillis();
    }

    public final long getPosition() {
        long now = playing ? position + SystemClock.uptimeMillis() - playedFrom : position;
        return duration < 0 ? now : Math.min(now, duration);
    }
}
