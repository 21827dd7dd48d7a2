/*
 * Exercises TransportStreamParser through four constructors, each with its own behaviour. The
 * first parses a program map section into payload readers and tracks. The others resolve an audio
 * encoder config, page lazy grid items by span, and pick a paired concurrent camera. The recording
 * ExtractorOutput collects each track creation and format, so the first test can check their
 * order.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Range;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.LineConfiguration;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.DvbSubtitleReader;
import androidx.media3.extractor.ts.PesReader;
import androidx.media3.extractor.ts.SectionReader;
import androidx.media3.extractor.ts.TsExtractor;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportStreamParserTest {
    /**
     * Holds id:type for each new track, and id, sample MIME type and language for each format, in
     * call order.
     */
    private final List<String> tracks = new ArrayList<>();
    private boolean tracksEnded;

    private final ExtractorOutput output = new ExtractorOutput() {
        public TrackOutput track(int id, int trackType) {
            tracks.add(id + ":" + trackType);
            return new TrackOutput() {
                public void format(Format f) { tracks.add(f.id + " " + f.sampleMimeType + " " + f.language); }
                public void sampleData(ParsableByteArray data, int length) {}
            };
        }
        public void endTracks() { tracksEnded = true; }
    };

    /** A PMT stream entry: type, PID and ES info length, then the descriptor bytes. */
    private static void entry(ByteArrayOutputStream out, int streamType, int pid, int... descriptors) {
        for (int b : new int[] {streamType, 0xE0 | pid >> 8, pid, 0xF0, descriptors.length}) {
            out.write(b);
        }
        for (int b : descriptors) {
            out.write(b);
        }
    }

    @Test
    public void programMapTableMakesAReaderPerStreamAndEndsTheTracks() {
        ByteArrayOutputStream section = new ByteArrayOutputStream();
        // Table 2 with the syntax bit, program 1, PCR PID 0x100, no program descriptors.
        for (int b : new int[] {2, 0xB0, 0, 0, 1, 0xC1, 0, 0, 0xE1, 0x00, 0xF0, 0}) {
            section.write(b);
        }
        entry(section, 27, 0x100, 0x86, 7, 0xE1, 'e', 'n', 'g', 0x81, 0x3F, 0xFF);
        entry(section, 15, 0x101, 10, 4, 'd', 'e', 'u', 3);
        entry(section, 6, 0x102, 89, 8, 'f', 'r', 'a', 0x10, 0, 1, 0, 2);
        entry(section, 6, 0x103, 5, 4, 'A', 'C', '-', '3');
        entry(section, 6, 0x104);
        entry(section, 134, 0x105);
        // The section reader is placed at 0x1000 by hand and the parser is given that PID, so the
        // test can check that it is removed once the table is read.
        TsExtractor extractor = new TsExtractor(output, new DefaultTsPayloadReaderFactory(List.of()), new TimestampAdjuster(0));
        extractor.tsPayloadReaders.put(0x1000, new SectionReader(null));
        TransportStreamParser parser = new TransportStreamParser(extractor, 0x1000);
        parser.consume(new ParsableByteArray(section.toByteArray()));

        // Expected per stream: 0x100 gets an H264Reader plus an extra English CEA-708 caption
        // track. 0x101 gets an AdtsReader with language deu and role flags 512. 0x102 gets a
        // French DVB subtitle track. 0x103 gets reader a_2, and 0x104 gets no reader. 0x105 gets a
        // section reader with an SCTE-35 format.
        assertEquals(List.of("256:2", "8448:3", "1/8448 application/cea-708 eng", "257:1", "258:3",
                "1/258 application/dvbsubs fra", "259:1", "261:5", "1/261 application/x-scte35 null"), tracks);
        assertEquals(0x100, extractor.pcrPid);
        List<String> readers = new ArrayList<>();
        for (int pid = 0x100; pid <= 0x104; pid++) {
            PesReader pes = (PesReader) extractor.tsPayloadReaders.get(pid);
            readers.add(pes == null ? null : pes.reader.getClass().getSimpleName() + " " + pes.reader.language + " " + pes.reader.roleFlags);
        }
        assertEquals(Arrays.asList("H264Reader null 0", "AdtsReader deu 512", "DvbSubtitleReader null 0", "a_2 null 0", null), readers);
        // The subtitle's initialization data is the last four bytes of its descriptor entry.
        assertArrayEquals(new byte[] {0, 1, 0, 2}, ((DvbSubtitleReader) ((PesReader) extractor.tsPayloadReaders.get(0x102)).reader).subtitleInfos.get(0).initializationData);
        assertTrue(extractor.trackIds.get(0x104) && extractor.tsPayloadReaders.get(0x105) instanceof SectionReader);
        assertNull(extractor.tsPayloadReaders.get(0x1000));
        assertTrue(tracksEnded && extractor.tracksEnded);

        // A PID that already has a track gets no second reader.
        parser.consume(new ParsableByteArray(section.toByteArray()));
        assertEquals(9, tracks.size());
    }

    @Test
    public void resolvesTheAudioBitrateFromTheProfile() {
        // The profile gives 128000 for two channels at 44100. One channel at the same rate halves
        // that to 64000, and the spec's range of 8000 to 48000 caps it at 48000, the bitrate in
        // the expected config.
        TransportStreamParser parser = new TransportStreamParser("audio/mp4a-latm", 2,
                new androidx.camera.video.AudioSpec(new Range<>(8000, 48000)), new androidx.camera.video.internal.audio.AudioSettings(44100, 1), new androidx.camera.core.impl.EncoderProfilesProxy.AudioProfileProxy(128000, 44100, 2));
        assertEquals(new androidx.camera.video.internal.encoder.AudioEncoderConfig("audio/mp4a-latm", 2, androidx.camera.core.impl.Timebase.UPTIME, 48000, 44100, 1), parser.get());
    }

    /**
     * Thirty items of span 1 come first, then fifteen whose span is index % 2 + 1. With 20 items
     * per packet, the 45 items fill pages 0 to 2: page 2 starts at 40 and holds the last 5, and
     * page 3 is empty. Item 44 lies on page 2, and 45 is out of range. getBitrate gives an item's
     * span: 1 for item 29, and 2 for item 31, whose index is odd.
     */
    @Test
    public void pagesGridItemsBySpan() {
        LazyGridIntervalContent content = new LazyGridIntervalContent();
        content.intervals.add(30, new LazyGridInterval((scope, index) -> new GridItemSpan(1)));
        content.intervals.add(15, new LazyGridInterval((scope, index) -> new GridItemSpan((Integer) index % 2 + 1)));
        TransportStreamParser parser = new TransportStreamParser(content);
        parser.packetSize = 20;
        assertEquals(45, parser.getItemCount());
        LineConfiguration window = parser.getPacketWindow(2);
        assertEquals(40, window.firstItemIndex);
        assertEquals(5, window.spans.size());
        assertEquals(0, parser.getPacketWindow(3).spans.size());
        assertEquals(2, parser.getPageForItem(44));
        assertThrows(IllegalArgumentException.class, () -> parser.getPageForItem(45));
        assertEquals(1, parser.getBitrate(29));
        assertEquals(2, parser.getBitrate(31));
    }

    /**
     * Only pairs whose cameras are both in the map and both list 0 are kept. {0,1} is kept; {0,2}
     * is dropped because camera 2 lists only 1, and {1,3} because camera 3 is unknown. With camera
     * 1 already pending, only camera 0 gets a partner.
     */
    @Test
    public void pairsBackwardCompatibleConcurrentCameras() {
        androidx.camera.camera2.internal.compat.CameraManagerCompat cameras = new androidx.camera.camera2.internal.compat.CameraManagerCompat(Map.of("0", new int[] {0}, "1", new int[] {1, 0}, "2", new int[] {1}),
                Set.of(Set.of("0", "1"), Set.of("0", "2"), Set.of("1", "3")));
        TransportStreamParser parser = new TransportStreamParser(cameras);
        ((ArrayList) parser.pending).add(new androidx.camera.camera2.internal.Camera2CameraInfoImpl("1"));
        assertEquals(Set.of(Set.of("0", "1")), parser.sections);
        assertEquals("1", parser.findCompatibleCamera("0"));
        assertNull(parser.findCompatibleCamera("1"));
        assertNull(parser.findCompatibleCamera("2"));
    }
}
