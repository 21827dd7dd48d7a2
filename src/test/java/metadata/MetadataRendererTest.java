/*
 * Drives a MetadataRenderer by hand with a scripted sample source to check when decoded metadata
 * reaches player listeners. The source hands out a format first, then two timed emsg samples, then
 * end of stream. Each render call sets the playback position, and the recorded listener events
 * show what was delivered when. An emsg carrying the ID3 scheme must be unwrapped into its ID3
 * frame, which also updates the player's media title.
 */
package metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.common.Player;
import androidx.media3.extractor.metadata.emsg.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class MetadataRendererTest {
    /** An emsg payload: scheme, empty value, duration 0, id 0, then the data. */
    private static byte[] emsg(String scheme, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(scheme.getBytes(StandardCharsets.UTF_8));
        // Ten zero bytes: the scheme's null terminator, the empty value (just its terminator),
        // then a four-byte duration and a four-byte id.
        out.writeBytes(new byte[10]);
        out.writeBytes(data);
        return out.toByteArray();
    }

    /** An ID3v2.4 tag with one UTF-8 TIT2 frame. */
    private static byte[] id3Title(String title) {
        byte[] text = title.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The tag size, 11 plus the text length, counts the 10-byte frame header, the encoding
        // byte and the text; it is written only into the last byte of the synchsafe size, so it
        // holds while the total stays below 128, e.g. 18 for "Day one".
        out.writeBytes(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, (byte) (11 + text.length)});
        // The frame size, 1 plus the text length, covers the encoding byte 3 (UTF-8) and the text;
        // for "Day one" it is 8.
        out.writeBytes(new byte[] {'T', 'I', 'T', '2', 0, 0, 0, (byte) (1 + text.length), 0, 0, 3});
        out.writeBytes(text);
        return out.toByteArray();
    }

    @Test
    public void deliversDecodedEntriesOnTimeAndUnwrapsWrappedOnes() {
        ExoPlayerImpl player = new ExoPlayerImpl();
        List<String> events = new ArrayList<>();
        player.listeners.add(new Player.Listener() {
            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                events.add("media " + mediaMetadata.title);
            }

            @Override
            public void onMetadata(Metadata metadata) {
                events.add(metadata.presentationTimeUs + " " + metadata.entries[0].getClass().getSimpleName());
            }
        });
        List<Object> samples = new ArrayList<>(List.of(new Format("1", "application/x-emsg", null),
                Map.entry(1_000L, emsg("urn:test", new byte[] {7})),
                Map.entry(2_000L, emsg(EventMessage.ID3_SCHEME_ID_AOM, id3Title("Day one")))));
        MetadataRenderer renderer = new MetadataRenderer(new ExoPlayerImpl.ComponentListener(player), null);
        // The lambda serves as the sample stream: -5 means a format was read, -4 a buffer, and
        // once the list is empty every read returns a buffer flagged 4, end of stream.
        renderer.enable(new Format[] {(Format) samples.get(0)}, (holder, buffer, flags) -> {
            if (samples.isEmpty()) {
                buffer.flags = 4;
                return -4;
            }
            Object next = samples.remove(0);
            if (next instanceof Format) {
                holder.format = next;
                return -5;
            }
            Map.Entry<Long, byte[]> sample = (Map.Entry<Long, byte[]>) next;
            buffer.ensureSpaceForWrite(sample.getValue().length);
            buffer.data.put(sample.getValue());
            buffer.timeUs = sample.getKey();
            return -4;
        }, 0, 0);

        // Samples may already have been read, but nothing is delivered before playback reaches a
        // sample's time.
        renderer.render(500, 0);
        renderer.render(999, 0);
        assertEquals(List.of(), events);
        // Delivery is inclusive: the sample at 1000 goes out when the position equals 1000.
        renderer.render(1_000, 0);
        assertEquals(List.of("1000 EventMessage"), events);
        renderer.render(2_000, 0);
        // The ID3 sample arrives as its TextInformationFrame, not as an EventMessage, and the
        // media metadata change is reported before the onMetadata call.
        assertEquals(List.of("1000 EventMessage", "media Day one", "2000 TextInformationFrame"), events);
        assertEquals("Day one", player.staticAndDynamicMediaMetadata.title);
        // Ended because the source reported end of stream and no sample is left pending.
        assertTrue(renderer.isEnded());
    }
}
