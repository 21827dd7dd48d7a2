package metadata;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.extractor.metadata.MetadataDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import androidx.media3.common.C;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;

import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.BaseRenderer;
import u2.r_2;
import androidx.media3.exoplayer.ExoPlayerImpl;

/** Forwards metadata to a {@link ExoPlayerImpl.ComponentListener}. */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

  /**
   * Sink for metadata; renderMetadata reads its player through output.player.
   */
  public final ExoPlayerImpl.ComponentListener output;
  public final Handler handler;
  public final MetadataDecoderFactory decoderFactory;
  public final DecoderInputBuffer buffer;

  public long streamOffsetUs;
  public MetadataDecoder decoder;
  public Metadata pendingMetadata;
  public boolean inputEnded;
  public boolean outputEnded;

  public long lastSampleTimeUs;

  /**
   * @param output The output.
   * @param outputLooper The looper associated with the thread on which the output should be called.
   *     If the output makes use of standard Android UI components, then this should normally be the
   *     looper associated with the application's main thread, which can be obtained using {@link
   *     android.app.Activity#getMainLooper()}. Null may be passed if the output should be called
   *     directly on the rendering thread.
   */
  public MetadataRenderer(ExoPlayerImpl.ComponentListener output, Looper outputLooper) {
    super(5);
    this.output = output;
    handler =
        outputLooper == null ? null : new Handler(outputLooper, /* callback= */ this);
    decoderFactory = MetadataDecoderFactory.DEFAULT;
    buffer = new DecoderInputBuffer(1);
    // C.TIME_UNSET marks the offset as unset; toLocalTime checks against it, and onDisabled()
    // restores it.
    streamOffsetUs = C.TIME_UNSET;
  }

  // Renderer implementation.

  @Override
  public final String getName() {
    return "MetadataRenderer";
  }

  @Override
  public final int supportsFormat(Format format) {
    if (decoderFactory.supportsFormat(format)) {
      return RendererCapabilities.create(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
    } else {
      return RendererCapabilities.create(0, 0, 0, 0);
    }
  }

  @Override
  public final boolean isReady() {
    // Always ready, so playback is never blocked.
    return true;
  }

  @Override
  public final boolean isEnded() {
    return outputEnded;
  }

  // Handler.Callback implementation.

  @Override
  public final boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        renderMetadata((Metadata) msg.obj);
        return true;
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    // Shift a still-pending item from the old offset to the new one so its local time refers to
    // the same sample time. For example, 500 with old offset 1000 and new offset 1200 becomes 300.
    // The item is kept as is when the value does not change.
    decoder = decoderFactory.createDecoder(formats[0]);
    Metadata metadata = pendingMetadata;
    if (metadata != null) {
      long presentationTimeUs = metadata.presentationTimeUs;
      long updatedPresentationTimeUs = (presentationTimeUs + streamOffsetUs) - offsetUs;
      pendingMetadata =
          presentationTimeUs == updatedPresentationTimeUs
              ? metadata
              : new Metadata(updatedPresentationTimeUs, metadata.entries);
    }
    streamOffsetUs = offsetUs;
  }

  @Override
  public final void onPositionReset(long positionUs, boolean joining) {
    // Metadata read before a seek is stale, so it is dropped and the end flags are cleared so
    // reading starts again.
    pendingMetadata = null;
    inputEnded = false;
    outputEnded = false;
  }

  @Override
  public final void render(long positionUs, long elapsedRealtimeUs) {
    boolean renderedMetadata = true;
    // Repeats while an item was delivered, so every item already due goes out in one call.
    while (renderedMetadata) {
      // At most one item is held; no more input is read until that item is delivered.
      if (!inputEnded && pendingMetadata == null) {
        buffer.clear();
        FormatHolder formatHolder = this.formatHolder;
        formatHolder.clear();
        int result = readSource(formatHolder, buffer, /* readFlags= */ 0);
        // -4: a buffer was read, -5: a format was read.
        if (result == -4) {
          // Flag 4 marks the end of the stream.
          if (buffer.getFlag(4)) {
            inputEnded = true;
          } else if (buffer.timeUs >= lastResetPositionUs) {
            buffer.subsampleOffsetUs = lastSampleTimeUs;
            buffer.flip();
            Metadata metadata = decoder.decode(buffer);
            if (metadata != null) {
              ArrayList<Metadata.Entry> entries = new ArrayList<>(metadata.entries.length);
              appendEntries(metadata, entries);
              // Nothing is queued when unwrapping leaves no entries.
              if (!entries.isEmpty()) {
                // Stored in local time so it compares directly with toLocalTime(positionUs) below.
                pendingMetadata =
                    new Metadata(toLocalTime(buffer.timeUs), entries.toArray(new Metadata.Entry[0]));
              }
            }
          }
        } else if (result == -5) {
          // Kept for stamping the buffers that are read later.
          lastSampleTimeUs = ((Format) formatHolder.format).subsampleOffsetUs;
        }
      }

      // An item is held back until the playback position reaches its time.
      if (pendingMetadata != null && pendingMetadata.presentationTimeUs <= toLocalTime(positionUs)) {
        Metadata metadata = pendingMetadata;
        // With a looper, delivery runs on that looper's thread through handleMessage; without one,
        // it runs on this thread.
        if (handler != null) {
          handler.obtainMessage(0, metadata).sendToTarget();
        } else {
          renderMetadata(metadata);
        }
        pendingMetadata = null;
        renderedMetadata = true;
      } else {
        renderedMetadata = false;
      }

      // Output ends only after end of input is seen and the last held item has been delivered.
      if (inputEnded && pendingMetadata == null) {
        outputEnded = true;
      }
    }
  }

  @Override
  public final void onDisabled() {
    pendingMetadata = null;
    decoder = null;
    // With the offset unset, any conversion before the next stream starts fails its check.
    streamOffsetUs = C.TIME_UNSET;
  }

  // Internal methods.

  /** Populates {@code output} with the entries within {@code input}. */
  public final void appendEntries(Metadata input, ArrayList<Metadata.Entry> output) {
    // Recurses into entries whose inner format the factory can decode and copies all other entries
    // as they are. This reuses the shared buffer, so it overwrites the sample render() just decoded.
    for (int i = 0; i < input.entries.length; i++) {
      Format wrappedMetadataFormat = input.entries[i].getWrappedMetadataFormat();
      if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
        MetadataDecoder wrappedMetadataDecoder =
            decoderFactory.createDecoder(wrappedMetadataFormat);
        byte[] wrappedMetadataBytes = input.entries[i].getWrappedMetadataBytes();
        buffer.clear();
        buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
        buffer.data.put(wrappedMetadataBytes);
        buffer.flip();
        Metadata inputMetadata = wrappedMetadataDecoder.decode(buffer);
        if (inputMetadata != null) {
          appendEntries(inputMetadata, output);
        }
      } else {
        output.add(input.entries[i]);
      }
    }
  }

  /**
   * Converts a stream time to local time. For example, 1500 with offset 1000 gives 500. Both
   * values must be set.
   */
  public final long toLocalTime(long timeUs) {
    Assertions.checkState(timeUs != C.TIME_UNSET);
    Assertions.checkState(streamOffsetUs != C.TIME_UNSET);
    return timeUs - streamOffsetUs;
  }

  /**
   * Merges every entry into a copy of the player's staticAndDynamicMediaMetadata and then replaces
   * it, so the earlier fields are kept.
   */
  public final void renderMetadata(Metadata metadata) {
    ExoPlayerImpl player = output.player;
    MediaMetadata metadataInPlayer = player.staticAndDynamicMediaMetadata;
    MediaMetadata.Builder modifiedMetadata = metadataInPlayer.buildUpon();
    for (int i = 0; i < metadata.entries.length; i++) {
      Metadata.Entry wrappedMetadata = metadata.entries[i];
      wrappedMetadata.populateMediaMetadata(modifiedMetadata);
    }
    player.staticAndDynamicMediaMetadata = new MediaMetadata(modifiedMetadata);

    // Notify listeners of the combined metadata when it changed, then of the raw metadata.
    MediaMetadata combinedMetadata = player.buildUpdatedMediaMetadata();
    // mediaMetadata holds the last combined value, so identical metadata does not notify again.
    if (!combinedMetadata.equals(player.mediaMetadata)) {
      player.mediaMetadata = combinedMetadata;
      player.listeners.queueEvent(
          14,
          new A.d_2(
              22,
              output));
    }
    player.listeners.queueEvent(
        28,
        new r_2(4, metadata));
    player.listeners.flushEvents();
  }
}
