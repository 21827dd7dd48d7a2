/*
 * Concatenates several MP4 files into the single export file. Each input is parsed with mp4parser
 * into a Movie. The sound and video tracks of all inputs are then gathered, each kind is joined
 * end to end with AppendTrack, and DefaultMp4Builder writes the result to ExportFiles.exportFile,
 * which is returned. Tracks whose scheme box declares cenc or cbc1 get per-sample encryption
 * entries read from the saio and saiz auxiliary data. piff tracks take theirs from the sample
 * encryption box, and all other tracks are read plainly. Every opened stream is recorded in one
 * list and closed in finally.
 */
package app.export.video;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.ChunkOffsetBox;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.MovieFragmentBox;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationOffsetsBox;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationSizesBox;
import org.mp4parser.boxes.iso14496.part12.SchemeTypeBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.mp4parser.boxes.iso14496.part12.TrackFragmentBox;
import org.mp4parser.boxes.iso14496.part12.TrackRunBox;
import org.mp4parser.boxes.iso23001.part7.AbstractSampleEncryptionBox;
import org.mp4parser.boxes.iso23001.part7.AbstractTrackEncryptionBox;
import org.mp4parser.boxes.iso23001.part7.CencSampleAuxiliaryDataFormat;
import org.mp4parser.boxes.iso23001.part7.TrackEncryptionBox;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.mp4parser.muxer.FileRandomAccessSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Mp4TrackImpl;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.tracks.AppendTrack;
import org.mp4parser.tools.CastUtils;
import org.mp4parser.tools.Path;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A coroutine body over a CoroutineScope; inputs is a list of File, and their order sets the order
 * of the segments in the output.
 */
public final class VideoExportJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final List inputs;

  public final ExportFiles $files;

  public VideoExportJob(final ExportFiles files, final List inputs, final Continuation continuation) {
    super(2, continuation);
    $files = files;
    this.inputs = inputs;
  }

  @Override
  public final Continuation create(final Object o, final Continuation continuation) {
    // create ignores the scope argument and reuses files and inputs, so each run starts with a new
    // state object.
    return new VideoExportJob(this.$files, this.inputs, continuation);
  }

  @Override
  public final Object invoke(final Object o, final Object continuation) {
    // The body never suspends, so the whole export, file I/O included, runs in one call on
    // whatever thread executes the coroutine.
    return ((VideoExportJob) this.create((CoroutineScope) o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    // Collects every stream and file handle so that finally can close them whether parsing
    // succeeds or throws.
    final ArrayList<Closeable> opened = new ArrayList<>();
    try {
      ResultKt.throwOnFailure(o);
      final File exportFile = this.$files.exportFile;
      // Removes the previous export before any input is read; delete just returns false when there
      // is no file.
      exportFile.delete();
      final Iterable inputs = this.inputs;
      // collectionSizeOrDefault presizes the list to the size of inputs, or to 10 when inputs is
      // not a Collection.
      final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inputs, 10));
      for (final File file : (Iterable<File>) inputs) {
        final String path = file.getPath();
        final File file2 = new File(path);
        // Each input is opened twice: the FileChannel feeds IsoFile's box parser, and the
        // RandomAccessFile backs the data source from which tracks and aux data are read at
        // absolute offsets.
        final FileInputStream fileInputStream = new FileInputStream(file2);
        opened.add(fileInputStream);
        final FileChannel fileChannel = fileInputStream.getChannel();
        final RandomAccessFile randomAccessFile = new RandomAccessFile(file2, "r");
        opened.add(randomAccessFile);
        final FileRandomAccessSourceImpl dataSource = new FileRandomAccessSourceImpl(randomAccessFile);
        final IsoFile isoFile = new IsoFile(fileChannel);
        final Movie movie = new Movie();
        // Takes the first top-level MovieBox (moov) of the file; the search stops at the first
        // match.
        final Iterator<Box> iterator = isoFile.getBoxes().iterator();
        Container movieBox;
        while (true) {
          if (!iterator.hasNext()) {
            movieBox = null;
            break;
          }
          final Box next = iterator.next();
          if (next instanceof MovieBox) {
            movieBox = (MovieBox) next;
            break;
          }
        }
        // Each trak is classified by the scheme type in its encrypted sample entry's sinf/schm:
        // cenc or cbc1, then piff, then anything else, including a track with no such box.
        for (final TrackBox trackBox : movieBox.getBoxes(TrackBox.class)) {
          final SchemeTypeBox schemeTypeBox = (SchemeTypeBox) Path.getPath(trackBox,
              "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");
          if (schemeTypeBox != null && (schemeTypeBox.getSchemeType().equals("cenc") || schemeTypeBox.getSchemeType().equals("cbc1"))) {
            final long trackId = trackBox.getTrackHeaderBox().getTrackId();
            // The name combines path and track id, e.g. /x/a.mp4 with track 2 gives /x/a.mp4[2].
            final String trackName = path + "[" + trackBox.getTrackHeaderBox().getTrackId() + "]";
            final B5.CencMp4TrackImplImpl cencTrack = new B5.CencMp4TrackImplImpl(trackId, isoFile, dataSource, trackName);
            // Looks up the trak with the same id again through moov/trak; the loop ends at the
            // first match, or with null when no trak is left.
            final Iterator trakIterator = Path.getPaths(isoFile, "moov/trak").iterator();
            TrackBox trackBox2;
            do {
              if (!trakIterator.hasNext()) {
                trackBox2 = null;
                break;
              }
              trackBox2 = (TrackBox) trakIterator.next();
            } while (trackBox2.getTrackHeaderBox().getTrackId() != trackId);
            for (final SchemeTypeBox ignored : Path.<SchemeTypeBox>getPaths((Container) trackBox2,
                "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc./sinf[0]/schm[0]")) {}
            // These are the sample entries of stsd, indexed later by a fragment's one-based sample
            // description index.
            final List boxes = trackBox2.getMediaBox().getMediaInformationBox().getSampleTableBox()
                .getSampleDescriptionBox().getBoxes(SampleEntry.class);
            // One entry is appended per sample, in the order the samples are visited below.
            cencTrack.sampleEncryptionEntries = new ArrayList<>();
            // An mvex box marks a fragmented file, where aux data is described in each moof's
            // traf; otherwise it is described in the track's own stbl.
            if (!Path.getPaths(isoFile, "moov/mvex").isEmpty()) {
              final Iterator movieFragments = isoFile.getBoxes(MovieFragmentBox.class).iterator();
              while (movieFragments.hasNext()) {
                final Container movieFragmentBox = (MovieFragmentBox) movieFragments.next();
                for (final TrackFragmentBox trackFragmentBox : movieFragmentBox.getBoxes(TrackFragmentBox.class)) {
                  // Only fragments of this track contribute, and fragments are walked in file
                  // order, so the entries follow sample order across fragments.
                  if (trackFragmentBox.getTrackFragmentHeaderBox().getTrackId() == trackId) {
                    long baseDataOffset;
                    if (trackFragmentBox.getTrackFragmentHeaderBox().hasBaseDataOffset()) {
                      baseDataOffset = trackFragmentBox.getTrackFragmentHeaderBox().getBaseDataOffset();
                    } else {
                      // without an explicit base offset, the fragment starts after all preceding top-level boxes
                      final Iterator<Box> topBoxes = isoFile.getBoxes().iterator();
                      Box box = topBoxes.next();
                      baseDataOffset = 0L;
                      for (; box != movieFragmentBox; box = topBoxes.next()) {
                        baseDataOffset = box.getSize() + baseDataOffset;
                      }
                    }
                    // The tenc box comes from the sample entry the fragment names; the index is
                    // one-based, so index 1 maps to boxes.get(0), and l2i narrows the long to int.
                    final AbstractTrackEncryptionBox abstractTrackEncryptionBox = (TrackEncryptionBox) Path.getPath((Container) boxes.get(CastUtils.l2i(trackFragmentBox.getTrackFragmentHeaderBox()
                        .getSampleDescriptionIndex() - 1L)), "sinf[0]/schi[0]/tenc[0]");
                    // After invoke, saio and saiz hold the traf's offset and size boxes used
                    // below.
                    final B5.CencMp4TrackImplImpl.FindSaioSaizPair saioSaiz = new B5.CencMp4TrackImplImpl.FindSaioSaizPair(trackFragmentBox);
                    saioSaiz.invoke();
                    final SampleAuxiliaryInformationOffsetsBox sampleAuxiliaryInformationOffsetsBox = saioSaiz.saio;
                    final SampleAuxiliaryInformationSizesBox sampleAuxiliaryInformationSizesBox = saioSaiz.saiz;
                    final long[] offsets = sampleAuxiliaryInformationOffsetsBox.getOffsets();
                    final List boxes2 = trackFragmentBox.getBoxes(TrackRunBox.class);
                    // Each saio offset pairs with one trun: runIndex walks offsets and runs
                    // together, while sampleIndex counts samples across runs and indexes saiz.
                    int runIndex = 0;
                    int sampleIndex = 0;
                    while (runIndex < offsets.length) {
                      final int runSampleCount = ((TrackRunBox) boxes2.get(runIndex)).getEntries().size();
                      final long runOffset = offsets[runIndex];
                      int k = sampleIndex;
                      long auxLength = 0L;
                      int runEnd;
                      // Sums the saiz sizes of this run's samples to know how many bytes to read,
                      // e.g. three samples sized 16, 16 and 24 read 56 bytes starting at
                      // baseDataOffset plus the run's saio offset.
                      while (true) {
                        runEnd = sampleIndex + runSampleCount;
                        if (k >= runEnd) {
                          break;
                        }
                        auxLength += (long) sampleAuxiliaryInformationSizesBox.getSize(k);
                        k++;
                      }
                      final ByteBuffer auxData = dataSource.get(baseDataOffset + runOffset, auxLength);
                      for (; sampleIndex < runEnd; sampleIndex++) {
                        final short auxSize = sampleAuxiliaryInformationSizesBox.getSize(sampleIndex);
                        // Without a tenc box, each sample gets an empty
                        // CencSampleAuxiliaryDataFormat, so every sample still adds one entry.
                        if (abstractTrackEncryptionBox != null) {
                          cencTrack.sampleEncryptionEntries.add(B5.CencMp4TrackImplImpl.parseCencAuxDataFormat(auxData, auxSize, abstractTrackEncryptionBox.getDefaultIvSize()));
                        } else {
                          cencTrack.sampleEncryptionEntries.add(new CencSampleAuxiliaryDataFormat());
                        }
                      }
                      runIndex++;
                      sampleIndex = runEnd;
                    }
                  }
                }
              }
            } else {
              // Non-fragmented file: chunk offsets come from stco, or from co64 when stco is
              // absent; only their count is used, to expand the sample-to-chunk table.
              ChunkOffsetBox chunkOffsetBox = (ChunkOffsetBox) Path.getPath(trackBox2, "mdia[0]/minf[0]/stbl[0]/stco[0]");
              if (chunkOffsetBox == null) {
                chunkOffsetBox = (ChunkOffsetBox) Path.getPath(trackBox2, "mdia[0]/minf[0]/stbl[0]/co64[0]");
              }
              // blowup gives the sample count of each chunk, e.g. an stsc saying chunks 1 to 2
              // hold 5 samples and chunks from 3 on hold 2 yields [5, 5, 2, 2] for four chunks.
              final long[] blowup = trackBox2.getSampleTableBox().getSampleToChunkBox()
                  .blowup(chunkOffsetBox.getChunkOffsets().length);
              // saio and saiz are searched in the track's stbl here rather than in a traf.
              final B5.CencMp4TrackImplImpl.FindSaioSaizPair saioSaiz = new B5.CencMp4TrackImplImpl.FindSaioSaizPair((Container) Path.getPath(trackBox2, "mdia[0]/minf[0]/stbl[0]"));
              saioSaiz.invoke();
              final SampleAuxiliaryInformationOffsetsBox sampleAuxiliaryInformationOffsetsBox2 = saioSaiz.saio;
              final SampleAuxiliaryInformationSizesBox sampleAuxiliaryInformationSizesBox2 = saioSaiz.saiz;
              final List<Sample> samples = cencTrack.getSamples();
              // A single saio offset means all aux data forms one contiguous block; otherwise
              // there must be one offset per chunk.
              if (sampleAuxiliaryInformationOffsetsBox2.getOffsets().length == 1) {
                final long saioOffset = sampleAuxiliaryInformationOffsetsBox2.getOffsets()[0];
                int auxLength;
                // A nonzero default size means every sample's aux data has that size, e.g. 100
                // samples at 16 bytes read 1600 bytes; zero means sizes are listed per sample.
                if (sampleAuxiliaryInformationSizesBox2.getDefaultSampleInfoSize() > 0) {
                  final int sampleCount = sampleAuxiliaryInformationSizesBox2.getSampleCount();
                  auxLength = sampleAuxiliaryInformationSizesBox2.getDefaultSampleInfoSize() * sampleCount;
                } else {
                  auxLength = 0;
                  for (int k = 0; k < sampleAuxiliaryInformationSizesBox2.getSampleCount(); k++) {
                    auxLength += sampleAuxiliaryInformationSizesBox2.getSampleInfoSizes()[k];
                  }
                }
                // Here the saio offset is used as an absolute file position, with no base offset
                // added.
                final ByteBuffer auxData = dataSource.get(saioOffset, auxLength);
                int sampleIndex = 0;
                SampleEntry entry = null;
                AbstractTrackEncryptionBox encryptionBox = null;
                while (sampleIndex < sampleAuxiliaryInformationSizesBox2.getSampleCount()) {
                  final long auxSize = sampleAuxiliaryInformationSizesBox2.getSize(sampleIndex);
                  final SampleEntry currentEntry = samples.get(sampleIndex).getSampleEntry();
                  // The tenc box is looked up again only when a sample's entry differs from the
                  // previous sample's, so consecutive samples that share an entry reuse it.
                  if (entry != currentEntry) {
                    encryptionBox = (TrackEncryptionBox) Path.getPath((Container) currentEntry, "sinf[0]/schi[0]/tenc[0]");
                  }
                  if (encryptionBox != null) {
                    cencTrack.sampleEncryptionEntries.add(B5.CencMp4TrackImplImpl.parseCencAuxDataFormat(auxData, auxSize, encryptionBox.getDefaultIvSize()));
                  } else {
                    cencTrack.sampleEncryptionEntries.add(new CencSampleAuxiliaryDataFormat());
                  }
                  sampleIndex++;
                  entry = currentEntry;
                }
              } else {
                // Any other count is rejected, e.g. 3 offsets for 4 chunks.
                if (sampleAuxiliaryInformationOffsetsBox2.getOffsets().length != blowup.length) {
                  throw new RuntimeException("Number of saio offsets must be either 1 or number of chunks");
                }
                // sampleOffset is the track-wide index of the current chunk's first sample, and
                // each chunk's aux block is read at its own saio offset.
                int sampleOffset = 0;
                AbstractTrackEncryptionBox encryptionBox = null;
                SampleEntry entry = null;
                for (int chunk = 0; chunk < blowup.length; chunk++) {
                  final long chunkOffset = sampleAuxiliaryInformationOffsetsBox2.getOffsets()[chunk];
                  long chunkAuxLength;
                  if (sampleAuxiliaryInformationSizesBox2.getDefaultSampleInfoSize() > 0) {
                    // The same default-size rule, applied per chunk, e.g. a chunk of 5 samples at
                    // 16 bytes reads 80 bytes.
                    chunkAuxLength = sampleAuxiliaryInformationSizesBox2.getDefaultSampleInfoSize() * blowup[chunk];
                  } else {
                    chunkAuxLength = 0L;
                    for (int k = 0; k < blowup[chunk]; k++) {
                      // Per-sample sizes are indexed by the track-wide sample number, sampleOffset
                      // plus k, not by the position within the chunk.
                      chunkAuxLength += (long) sampleAuxiliaryInformationSizesBox2.getSize(sampleOffset + k);
                    }
                  }
                  final ByteBuffer auxData = dataSource.get(chunkOffset, chunkAuxLength);
                  int k = 0;
                  long chunkSamples;
                  while (true) {
                    final long position = k;
                    chunkSamples = blowup[chunk];
                    if (position >= chunkSamples) {
                      break;
                    }
                    final int sampleIndex = sampleOffset + k;
                    final long auxSize = sampleAuxiliaryInformationSizesBox2.getSize(sampleIndex);
                    final SampleEntry currentEntry = samples.get(sampleIndex).getSampleEntry();
                    if (entry != currentEntry) {
                      encryptionBox = (TrackEncryptionBox) Path.getPath((Container) currentEntry, "sinf[0]/schi[0]/tenc[0]");
                    }
                    if (encryptionBox != null) {
                      cencTrack.sampleEncryptionEntries.add(B5.CencMp4TrackImplImpl.parseCencAuxDataFormat(auxData, auxSize, encryptionBox.getDefaultIvSize()));
                    } else {
                      cencTrack.sampleEncryptionEntries.add(new CencSampleAuxiliaryDataFormat());
                    }
                    k++;
                    entry = currentEntry;
                  }
                  // chunkSamples holds blowup[chunk] when the inner loop exits, so this moves to
                  // the next chunk's first sample, e.g. from 0 to 5 after a five-sample chunk.
                  sampleOffset = (int) (sampleOffset + chunkSamples);
                }
              }
            }
            // The track is added to this input's movie with its entries filled in, next to any
            // piff or plain tracks of the same file.
            movie.addTrack(cencTrack);
          } else {
            // piff tracks take their entries as stored in each matching fragment's sample
            // encryption box, without reading saio or saiz; a file without mvex adds no entries
            // for them.
            if (schemeTypeBox != null && schemeTypeBox.getSchemeType().equals("piff")) {
              final long trackId = trackBox.getTrackHeaderBox().getTrackId();
              final String trackName = path + "[" + trackBox.getTrackHeaderBox().getTrackId() + "]";
              final B5.PiffMp4TrackImpl piffTrack = new B5.PiffMp4TrackImpl(trackId, isoFile, dataSource, trackName);
              final Iterator trakIterator = Path.getPaths(isoFile, "moov/trak").iterator();
              TrackBox trackBox3;
              do {
                if (!trakIterator.hasNext()) {
                  trackBox3 = null;
                  break;
                }
                trackBox3 = (TrackBox) trakIterator.next();
              } while (trackBox3.getTrackHeaderBox().getTrackId() != trackId);
              final SchemeTypeBox schemeTypeBox2 = (SchemeTypeBox) Path.getPath(trackBox3,
                  "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");
              piffTrack.sampleEncryptionEntries = new ArrayList<>();
              if (!Path.getPaths(isoFile, "moov/mvex").isEmpty()) {
                final Iterator movieFragments = isoFile.getBoxes(MovieFragmentBox.class).iterator();
                while (movieFragments.hasNext()) {
                  final Container movieFragmentBox2 = (MovieFragmentBox) movieFragments.next();
                  for (final TrackFragmentBox trackFragmentBox2 : movieFragmentBox2.getBoxes(TrackFragmentBox.class)) {
                    if (trackFragmentBox2.getTrackFragmentHeaderBox().getTrackId() == trackId) {
                      ((AbstractTrackEncryptionBox) Path.getPath(trackBox3,
                          "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schi[0]/uuid[0]"))
                          .getDefault_KID();
                      if (!trackFragmentBox2.getTrackFragmentHeaderBox().hasBaseDataOffset()) {
                        final Iterator<Box> topBoxes = isoFile.getBoxes().iterator();
                        while (true) {
                          final Box box = topBoxes.next();
                          if (box == movieFragmentBox2) {
                            break;
                          }
                          box.getSize();
                        }
                      } else {
                        trackFragmentBox2.getTrackFragmentHeaderBox().getBaseDataOffset();
                      }
                      trackFragmentBox2.getBoxes(TrackRunBox.class);
                      // Only the first AbstractSampleEncryptionBox of the traf is used, and its
                      // entries are appended in their stored order.
                      for (final CencSampleAuxiliaryDataFormat format : ((AbstractSampleEncryptionBox) trackFragmentBox2.getBoxes(AbstractSampleEncryptionBox.class)
                          .get(0)).getEntries()) {
                        piffTrack.sampleEncryptionEntries.add(format);
                      }
                    }
                  }
                }
              }
              movie.addTrack(piffTrack);
              // Skips the plain-track path below.
              continue;
            }
            // Tracks with no scheme box or an unrecognised scheme become plain tracks read
            // straight from their sample tables.
            final long trackId = trackBox.getTrackHeaderBox().getTrackId();
            final String trackName = path + "[" + trackBox.getTrackHeaderBox().getTrackId() + "]";
            movie.addTrack(new Mp4TrackImpl(trackId, isoFile, dataSource, trackName));
          }
        }
        // Finds the moov again to copy its header's transformation matrix onto the Movie, so the
        // input's transformation, such as a rotation, carries over.
        final Iterator<Box> boxIterator = isoFile.getBoxes().iterator();
        MovieBox movieBox2;
        while (true) {
          if (!boxIterator.hasNext()) {
            movieBox2 = null;
            break;
          }
          final Box next = boxIterator.next();
          if (next instanceof MovieBox) {
            movieBox2 = (MovieBox) next;
            break;
          }
        }
        movie.setMatrix(movieBox2.getMovieHeaderBox().getMatrix());
        fileInputStream.close();
        list.add(movie);
      }
      // Tracks are split by handler type; tracks with any handler other than soun or vide are left
      // out of the output.
      final ArrayList soundTracks = new ArrayList<>();
      final ArrayList videoTracks = new ArrayList<>();
      for (final Movie parsedMovie : (ArrayList<Movie>) list) {
        final Iterable tracks = parsedMovie.getTracks();
        for (final Track track : (Iterable<Track>) tracks) {
          final String handler = track.getHandler();
          if (Intrinsics.areEqual(handler, "soun")) {
            soundTracks.add(track);
            continue;
          }
          if (Intrinsics.areEqual(handler, "vide")) {
            videoTracks.add(track);
          }
        }
      }
      final Movie outputMovie = new Movie();
      final Track[] soundArray;
      // AppendTrack joins the sound tracks of all inputs end to end in input order, and the sound
      // track is added to the output before the video track.
      outputMovie.addTrack(new AppendTrack(Arrays.copyOf(soundArray = (Track[]) soundTracks.toArray(new Track[0]), soundArray.length)));
      final Track[] videoArray;
      outputMovie.addTrack(new AppendTrack(Arrays.copyOf(videoArray = (Track[]) videoTracks.toArray(new Track[0]), videoArray.length)));
      final DefaultMp4Builder builder = new DefaultMp4Builder();
      // build turns the combined movie into the output box tree, which writeContainer then writes
      // through the file's channel.
      final Container container = builder.build(outputMovie);
      final FileOutputStream stream = new FileOutputStream(exportFile);
      // If writing throws, closeFinally closes the stream while keeping the original error, which
      // is then rethrown; on success the stream is closed just after.
      try {
        container.writeContainer(stream.getChannel());
      } catch (Throwable error) {
        try {
          throw error;
        } finally {
          CloseableKt.closeFinally(stream, error);
        }
      }
      CloseableKt.closeFinally(stream, null);
      return exportFile;
    } catch (Throwable thrown) {
      // Checked IOExceptions from the streams pass through unwrapped, so the coroutine fails with
      // the original exception.
      throw rethrowUnchecked(thrown);
    } finally {
      // The inputs' samples are read while the output is written, so they are closed only now.
      for (final Closeable input : opened) {
        CloseableKt.closeFinally(input, null);
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the declared
    // return type only lets callers write throw.
    throw (T) thrown;
  }
}
