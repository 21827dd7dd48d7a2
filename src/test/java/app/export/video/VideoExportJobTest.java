/*
 * Builds small MP4 inputs with mp4parser, runs the export job over them and reads the result back.
 * The check is which tracks the output holds and how many samples each has. track makes in-memory
 * sample tracks, and mp4 puts a sound and a video track into a file, optionally encrypting the
 * sound or writing fragments. export runs the job and summarises its output. Every export writes
 * the same exportFile, so a later run overwrites the earlier output.
 */
package app.export.video;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.FreeBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.mp4parser.boxes.sampleentry.AudioSampleEntry;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.boxes.sampleentry.VisualSampleEntry;
import org.mp4parser.muxer.AbstractTrack;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.SampleImpl;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.builder.FragmentedMp4Builder;
import org.mp4parser.muxer.tracks.encryption.CencEncryptingTrackImpl;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoExportJobTest {
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();
    private final ExportFiles files = new ExportFiles(RuntimeEnvironment.getApplication(), null);

    /** count 4-byte samples of 40 ms. */
    private static Track track(String handler, SampleEntry entry, int count) {
        // Each sample's first byte is its index, so samples differ while all stay four bytes long.
        List<Sample> samples = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            samples.add(new SampleImpl(ByteBuffer.wrap(new byte[] {(byte) i, 1, 2, 3}), entry));
        }
        TrackMetaData metaData = new TrackMetaData();
        // With a timescale of 1000 the duration 40 is 40 ms, so 25 samples would make one second.
        metaData.setTimescale(1000);
        return new AbstractTrack(handler) {
            public List<SampleEntry> getSampleEntries() { return List.of(entry); }
            public long[] getSampleDurations() { long[] d = new long[count]; Arrays.fill(d, 40); return d; }
            public TrackMetaData getTrackMetaData() { return metaData; }
            public String getHandler() { return handler; }
            public List<Sample> getSamples() { return samples; }
            public void close() {}
        };
    }

    /**
     * Sound is added before video, so every input lists a sound track and then a video track.
     * Encryption wraps only the sound track, with a random key id. fragmented picks the fragmented
     * builder over the plain one.
     */
    public File mp4(String name, int soundSamples, int videoSamples, boolean encryptSound, boolean fragmented) throws Exception {
        AudioSampleEntry audio = new AudioSampleEntry("mp4a");
        audio.setChannelCount(2);
        audio.setSampleRate(44100);
        audio.setSampleSize(16);
        audio.addBox(new FreeBox(4));
        Track sound = track("soun", audio, soundSamples);
        Movie movie = new Movie();
        movie.addTrack(encryptSound ? new CencEncryptingTrackImpl(sound, UUID.randomUUID(), new SecretKeySpec(new byte[16], "AES"), false) : sound);
        movie.addTrack(track("vide", new VisualSampleEntry("avc1"), videoSamples));
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            (fragmented ? new FragmentedMp4Builder() : new DefaultMp4Builder()).build(movie).writeContainer(out.getChannel());
        }
        return file;
    }

    /** Runs the job as the app does and gives each output track's handler and sample count. */
    private List<String> export(File... inputs) throws Exception {
        // The job runs as a suspend block under runBlocking and must return exportFile. Each
        // output track is then listed as its handler type plus the sample count from its sample
        // size box, for example soun 7.
        assertEquals(files.exportFile, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VideoExportJob(files, List.of(inputs), null)));
        List<String> tracks = new ArrayList<>();
        try (IsoFile output = new IsoFile(files.exportFile)) {
            for (TrackBox track : output.getMovieBox().getBoxes(TrackBox.class)) {
                tracks.add(track.getMediaBox().getHandlerBox().getHandlerType() + " " + track.getSampleTableBox().getSampleSizeBox().getSampleCount());
            }
        }
        return tracks;
    }

    /**
     * Two inputs with 3+4 sound and 2+5 video samples give 7 and 7. Exporting only the first again
     * gives 3 and 2, so the earlier export is replaced, not added to.
     */
    @Test
    public void appendsSoundAndVideoTracksAndReplacesTheLastExport() throws Exception {
        File first = mp4("a.mp4", 3, 2, false, false);
        assertEquals(List.of("soun 7", "vide 7"), export(first, mp4("b.mp4", 4, 5, false, false)));
        assertEquals(List.of("soun 3", "vide 2"), export(first));
    }

    /**
     * Encrypted plain, encrypted fragmented and unencrypted inputs must all be read in full: sound
     * 60+80+3 = 143 samples and video 1+80+1 = 82 samples.
     */
    @Test
    public void readsTheSampleEncryptionOfCencTracksInChunksAndFragments() throws Exception {
        assertEquals(List.of("soun 143", "vide 82"), export(mp4("c.mp4", 60, 1, true, false), mp4("d.mp4", 80, 80, true, true),
                mp4("e.mp4", 3, 1, false, false)));
    }
}
