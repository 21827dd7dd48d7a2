/*
 * One class that serves several unrelated roles. Each constructor fills the five untyped fields
 * input, streams, pending, sections and packetSize with different objects, and each method casts
 * those fields back. A method therefore works only on an instance built by the constructor for its
 * role. As a SectionPayloadReader, it parses a program map section of an MPEG transport stream,
 * creates a payload reader for each elementary stream, and registers those readers with the owning
 * TsExtractor. As a Supplier, it builds an AudioEncoderConfig. It also records pairs of concurrent
 * cameras and splits lazy-grid items into lines of packetSize items.
 */
package app.media;

import A.l_2;

import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

import androidx.camera.core.impl.Timebase;

import androidx.media3.extractor.ts.TsPayloadReader.EsInfo;

import C0.w_2;

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.LineConfiguration;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.extractor.ExtractorOutput;

import androidx.camera.video.internal.audio.AudioSettings;

import android.util.Range;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import app.ui.common.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.media3.extractor.ts.AdtsReader;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.DtsReader;
import androidx.media3.extractor.ts.DvbSubtitleReader;
import androidx.media3.extractor.ts.H262Reader;
import androidx.media3.extractor.ts.H263Reader;
import androidx.media3.extractor.ts.H264Reader;
import androidx.media3.extractor.ts.H265Reader;
import androidx.media3.extractor.ts.Id3Reader;
import androidx.media3.extractor.ts.LatmReader;
import androidx.media3.extractor.ts.MpegAudioReader;
import androidx.media3.extractor.ts.PassthroughSectionPayloadReader;
import androidx.media3.extractor.ts.PesReader;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.SectionReader;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader.DvbSubtitleInfo;

import m3.z_2;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.Bucket;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.LazyGridItemSpanScopeImpl;

import androidx.compose.foundation.lazy.layout.IntervalList.Interval;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

import androidx.camera.video.internal.encoder.AudioEncoderConfig;

import kotlin.collections.EmptyList;

import androidx.camera.core.InitializationException;

public final class TransportStreamParser implements androidx.core.util.Supplier, SectionPayloadReader {
    /**
     * The scratch ParsableBitArray for table parsing, the MIME type for audio, the interval
     * content for the grid, or an ArrayList in the camera role.
     */
    public final Object input;
    /**
     * Holds the PID-to-reader SparseArray, the AudioSpec, a list of Bucket, or the
     * camera-to-partners HashMap.
     */
    public final Object streams;
    /**
     * Holds the PID-to-PID SparseIntArray, the AudioSettings, a grid ArrayList, or the list of
     * CameraInfo that findCompatibleCamera searches.
     */
    public final Object pending;
    /**
     * Holds the TsExtractor, the AudioProfileProxy, the cached list of grid spans, or the set of
     * camera pairs.
     */
    public Object sections;
    /**
     * Holds a PID, an encoder profile, a count, or the number of items per grid line, depending on
     * role.
     */
    public int packetSize;

    /**
     * The table-reader role. Here packetSize is the PID removed from the extractor's readers once
     * consume finishes.
     */
    public TransportStreamParser(TsExtractor sections, int packetSize) {
        this.sections = sections;
        // Five bytes fit the largest fixed field read in consume, the 5-byte header of an
        // elementary stream entry.
        this.input = new ParsableBitArray(new byte[5], 5);
        this.streams = new SparseArray<TsPayloadReader>();
        this.pending = new SparseIntArray();
        this.packetSize = packetSize;
    }

    /**
     * The audio-config role, read only by get.
     */
    public TransportStreamParser(String name, int profile, androidx.camera.video.AudioSpec bitrateRange, AudioSettings audioSettings, androidx.camera.core.impl.EncoderProfilesProxy.AudioProfileProxy audioProfile) {
        this.input = name;
        packetSize = profile;
        streams = bitrateRange;
        pending = audioSettings;
        sections = audioProfile;
    }

    /**
     * Stores a source, a header, bytes, an array and a count. None of the methods shown here reads
     * them.
     */
    public TransportStreamParser(H2.A_2 source, l_2 header, byte[] bytes, w_2[] values, int count) {
        this.input = source;
        streams = header;
        pending = bytes;
        sections = values;
        packetSize = count;
    }

    /**
     * The grid role. packetSize is left at 0, so it must be assigned before getPacketWindow or
     * getPageForItem is used; getPageForItem divides by it, and a zero divisor throws
     * ArithmeticException.
     */
    public TransportStreamParser(LazyGridIntervalContent source) {
        // Starts with a single Bucket(0, 0).
        streams = new ArrayList(Arrays.asList(new Bucket(0, 0)));
        pending = new ArrayList();
        sections = EmptyList.INSTANCE;
        input = source;
    }

    /**
     * Concurrent camera role. For every concurrent id set, the first two ids are checked with
     * CameraIdUtil.isBackwardCompatible, and sets with fewer than two ids are skipped. When both ids pass, the pair goes
     * into sections and each id is listed as the other's partner in streams.
     */
    public TransportStreamParser(androidx.camera.camera2.internal.compat.CameraManagerCompat cameraManager) {
        // pending starts empty, so findCompatibleCamera finds no partner until CameraInfo entries
        // are added to that list.
        input = new ArrayList();
        streams = new HashMap();
        sections = new HashSet();
        pending = new ArrayList();
        Set concurrentCameraIds;
        try {
            concurrentCameraIds = cameraManager.mImpl.getConcurrentCameraIds();
        } catch (androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat e) {
            // When the lookup fails, the result is treated as having no concurrent id sets, so
            // both the pair set and the partner map stay empty.
            androidx.camera.core.Logger.e("Camera2CameraCoordinator", "Failed to get concurrent camera ids");
            concurrentCameraIds = new HashSet();
        }
        Iterator cameraIdPair = concurrentCameraIds.iterator();
        while (cameraIdPair.hasNext()) {
            // The set is copied so the first two ids can be indexed. In a set with more than two
            // ids, which two are taken depends on the set's iteration order.
            ArrayList cameraIdPairList = new ArrayList((Set) cameraIdPair.next());
            // A set with fewer than two ids is skipped.
            if (cameraIdPairList.size() >= 2) {
                String firstCameraId = (String) cameraIdPairList.get(0);
                String secondCameraId = (String) cameraIdPairList.get(1);
                try {
                    if (androidx.camera.camera2.internal.CameraIdUtil.isBackwardCompatible(firstCameraId, cameraManager) && androidx.camera.camera2.internal.CameraIdUtil.isBackwardCompatible(secondCameraId, cameraManager)) {
                        // A HashSet of the two ids is stored, so the pair is unordered.
                        Set dualCameraPair = new HashSet(Arrays.asList(firstCameraId, secondCameraId));
                        ((HashSet) sections).add(dualCameraPair);
                        HashMap map = (HashMap) streams;
                        if (!map.containsKey(firstCameraId)) {
                            map.put(firstCameraId, new ArrayList());
                        }
                        if (!map.containsKey(secondCameraId)) {
                            map.put(secondCameraId, new ArrayList());
                        }
                        ((List) map.get(firstCameraId)).add((String) cameraIdPairList.get(1));
                        ((List) map.get(secondCameraId)).add((String) cameraIdPairList.get(0));
                    }
                } catch (InitializationException e) {
                    // InitializationException from either check is logged at debug level, and only
                    // that pair is skipped; the loop continues with the next set.
                    androidx.camera.core.Logger.d("Camera2CameraCoordinator", "Concurrent camera id pair: (" + firstCameraId + ", " + secondCameraId + ") is not backward compatible");
                }
            }
        }
    }

    /**
     * Walks cameraId's partners in the order they were recorded. It returns the first partner
     * whose Camera2 id matches a CameraInfo in pending, or null when cameraId has no partners or
     * none of them is present in pending.
     */
    public String findCompatibleCamera(String cameraId) {
        HashMap map = (HashMap) streams;
        if (!map.containsKey(cameraId)) {
            return null;
        }
        for (String otherCameraId : (List<String>) map.get(cameraId)) {
            for (androidx.camera.core.CameraInfo cameraInfo : (ArrayList<androidx.camera.core.CameraInfo>) pending) {
                // Each CameraInfo is unwrapped to its Camera2CameraInfoImpl so that its string
                // camera id can be compared.
                if (otherCameraId.equals(((androidx.camera.camera2.internal.Camera2CameraInfoImpl) androidx.camera.camera2.interop.Camera2CameraInfo.from(cameraInfo).mCamera2CameraInfoImpl).mCameraId)) {
                    return otherCameraId;
                }
            }
        }
        return null;
    }

    /**
     * Builds the audio encoder config for the audio-config role. The channel count and sample rate
     * come from audioSettings. The bitrate is computed from the profile's bitrate, channels and
     * sample rate together with the requested values and the spec's bitrate range.
     */
    @Override
    public Object get() {
        androidx.camera.core.Logger.d("AudioEncAdPrflRslvr", "Using resolved AUDIO bitrate from AudioProfile");
        // Calls in this role cast streams to AudioSpec, pending to AudioSettings and sections to
        // AudioProfileProxy, so only an instance from the five-argument audio constructor works
        // here.
        Range bitrateRange = ((androidx.camera.video.AudioSpec) streams).bitrate;
        androidx.camera.core.impl.EncoderProfilesProxy.AudioProfileProxy audioProfile = (androidx.camera.core.impl.EncoderProfilesProxy.AudioProfileProxy) sections;
        int profileBitrate = audioProfile.bitrate;
        AudioSettings audioSettings = (AudioSettings) pending;
        int channelCount = audioSettings.channelCount;
        int sampleRate = audioSettings.sampleRate;
        int profileSampleRate = audioProfile.sampleRate;
        // The argument order puts the requested channel count before the profile's channel count,
        // and the requested sample rate before the profile's sample rate.
        int bitrate = UiUtils.Companion.computeBitrate(profileBitrate, channelCount, audioProfile.channels, sampleRate, profileSampleRate, bitrateRange);
        AudioEncoderConfig.Builder builder = new AudioEncoderConfig.Builder();
        builder.profile = -1;
        builder.mimeType = (String) input;
        // This overwrites the -1 set two lines above with the profile passed to the constructor.
        builder.profile = packetSize;
        // The encoder input timestamps are on the uptime clock.
        builder.inputTimebase = Timebase.UPTIME;
        builder.channelCount = audioSettings.channelCount;
        builder.sampleRate = audioSettings.sampleRate;
        builder.bitrate = bitrate;
        return builder.build();
    }

    /**
     * Parses one program map section, following the MPEG-2 systems layout. It reads the PCR PID
     * into the extractor and builds one reader for each new elementary PID. It then marks those
     * PIDs as tracks, initialises the readers and registers them, and ends track output.
     */
    @Override
    public void consume(ParsableByteArray data) {
        // Only a section whose table id byte is 2 is parsed. Any other table is ignored.
        if (data.readUnsignedByte() != 2) {
            return;
        }
        TsExtractor extractor = (TsExtractor) sections;
        // The adjuster at index 0 is shared by every reader created from this section.
        TimestampAdjuster output = (TimestampAdjuster) extractor.timestampAdjusters.get(0);
        // Only sections with the syntax indicator bit set are handled.
        if ((data.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // Skips the second byte of the section length, then reads the 16-bit program number. The
        // next skip passes over the version byte and the two section-number bytes.
        data.skipBytes(1);
        int programNumber = data.readUnsignedShort();
        data.skipBytes(3);
        // The scratch array is refilled for each fixed field and rewound with setPosition(0)
        // before its bits are read.
        ParsableBitArray scratch = (ParsableBitArray) input;
        data.readBytes(scratch.data, 0, 2);
        scratch.setPosition(0);
        scratch.skipBits(3);
        // Skips 3 reserved bits and keeps the 13-bit PCR PID.
        extractor.pcrPid = scratch.readBits(13);
        data.readBytes(scratch.data, 0, 2);
        scratch.setPosition(0);
        scratch.skipBits(4);
        // Skips 4 reserved bits, then jumps over the program-level descriptors, whose 12-bit
        // length was just read.
        data.skipBytes(scratch.readBits(12));
        SparseArray sparseArray = (SparseArray) streams;
        // Both maps are cleared, so they describe only this section. Readers registered by earlier
        // sections stay in the extractor.
        sparseArray.clear();
        SparseIntArray sparseIntArray = (SparseIntArray) pending;
        sparseIntArray.clear();
        // Counts down the bytes still holding stream entries.
        int remaining = data.bytesLeft();
        SparseBooleanArray sparseBooleanArray;
        while (true) {
            sparseBooleanArray = extractor.trackIds;
            if (remaining <= 0) {
                break;
            }
            // Reads one stream entry. For example, bytes 1B E1 00 F0 00 give stream type 27, PID
            // 256 and a descriptor length of 0, which selects an H264Reader.
            data.readBytes(scratch.data, 0, 5);
            scratch.setPosition(0);
            int streamType = scratch.readBits(8);
            scratch.skipBits(3);
            int elementaryPid = scratch.readBits(13);
            scratch.skipBits(4);
            int esInfoLength = scratch.readBits(12);
            // The descriptors start at esInfoStart and end at esInfoEnd. Their raw bytes are later
            // copied into EsInfo.
            int esInfoStart = data.position;
            int esInfoEnd = esInfoStart + esInfoLength;
            int descriptorStreamType = -1;
            ArrayList subtitleInfos = null;
            String language = null;
            int audioType = 0;
            // Each descriptor is a tag byte, a length byte and a body. Every tag that sets
            // descriptorStreamType overwrites the value from any earlier descriptor, so the last
            // matching descriptor wins.
            while (data.position < esInfoEnd) {
                int descriptorTag = data.readUnsignedByte();
                int descriptorLength = data.readUnsignedByte();
                int descriptorEnd = data.position + descriptorLength;
                // A descriptor that claims to run past the entry's end stops descriptor parsing
                // for this entry.
                if (descriptorEnd > esInfoEnd) {
                    break;
                }
                // For a tag of 5, a recognised four-byte format identifier picks the stream type;
                // any other identifier leaves it unchanged.
                if (descriptorTag == 5) {
                    long formatIdentifier = data.readUnsignedInt();
                    if (formatIdentifier == 1094921523L) {
                        descriptorStreamType = 129;
                    } else if (formatIdentifier == 1161904947L) {
                        descriptorStreamType = 135;
                    } else if (formatIdentifier == 1094921524L) {
                        descriptorStreamType = 172;
                    } else if (formatIdentifier == 1212503619L) {
                        descriptorStreamType = 36;
                    }
                } else if (descriptorTag == 106) {
                    descriptorStreamType = 129;
                } else if (descriptorTag == 122) {
                    descriptorStreamType = 135;
                } else if (descriptorTag == 127) {
                    int extensionTag = data.readUnsignedByte();
                    if (extensionTag == 21) {
                        descriptorStreamType = 172;
                    } else if (extensionTag == 14) {
                        descriptorStreamType = 136;
                    } else if (extensionTag == 33) {
                        descriptorStreamType = 139;
                    }
                } else if (descriptorTag == 123) {
                    descriptorStreamType = 138;
                } else if (descriptorTag == 10) {
                    // Reads a three-byte language code, trimmed, and the audio-type byte. Both are
                    // passed to the audio readers.
                    language = data.readString(3, com.google.common.base.Charsets.UTF_8).trim();
                    audioType = data.readUnsignedByte();
                } else if (descriptorTag == 89) {
                    // Each subtitle record is 8 bytes: a three-byte language, one byte that is
                    // skipped, and four bytes kept whole.
                    subtitleInfos = new ArrayList();
                    while (data.position < descriptorEnd) {
                        String subtitleLanguage = data.readString(3, com.google.common.base.Charsets.UTF_8).trim();
                        data.readUnsignedByte();
                        byte[] bArr = new byte[4];
                        data.readBytes(bArr, 0, 4);
                        subtitleInfos.add(new DvbSubtitleInfo(subtitleLanguage, bArr));
                    }
                    descriptorStreamType = 89;
                } else if (descriptorTag == 111) {
                    descriptorStreamType = 257;
                }
                // Skips any unread bytes of the body, so the next iteration starts at the next
                // descriptor's tag.
                data.skipBytes(descriptorEnd - data.position);
            }
            // This realigns to the end of the entry even when descriptor parsing stopped early.
            data.setPosition(esInfoEnd);
            // Each entry uses its 5 header bytes plus its descriptors. For example, esInfoLength 6
            // reduces remaining by 11.
            int nextRemaining = remaining - (esInfoLength + 5);
            EsInfo esInfo = new EsInfo(descriptorStreamType, language, audioType, subtitleInfos, Arrays.copyOfRange(data.data, esInfoStart, esInfoEnd));
            // For types 5 and 6, the type comes from the descriptors. When no descriptor matched,
            // this gives -1, which selects no reader.
            if (streamType == 6 || streamType == 5) {
                streamType = descriptorStreamType;
            }
            // A PID already marked in extractor.trackIds gets no new reader, even when the table is seen
            // again.
            if (!sparseBooleanArray.get(elementaryPid)) {
                // The factory is consulted only for closed-caption formats. The reader classes are
                // chosen by the switch below.
                DefaultTsPayloadReaderFactory readerFactory = extractor.payloadReaderFactory;
                Object payloadReader;
                // A type that appears in no case gets a null reader. Its PID is still recorded, so
                // it is marked as a track but receives no data.
                switch (streamType) {
                    case 2:
                    case 128:
                        payloadReader = new PesReader(new H262Reader(new z_2(1, readerFactory.getClosedCaptionFormats(esInfo))));
                        break;
                    case 3:
                    case 4:
                        payloadReader = new PesReader(new MpegAudioReader(language, esInfo.getRoleFlags()));
                        break;
                    case 15:
                        payloadReader = new PesReader(new AdtsReader(esInfo.getRoleFlags(), language, false));
                        break;
                    case 16:
                        payloadReader = new PesReader(new H263Reader(new z_2(1, readerFactory.getClosedCaptionFormats(esInfo))));
                        break;
                    case 17:
                        payloadReader = new PesReader(new LatmReader(language, esInfo.getRoleFlags()));
                        break;
                    case 21:
                        payloadReader = new PesReader(new Id3Reader());
                        break;
                    case 27:
                        payloadReader = new PesReader(new H264Reader(new z_2(0, readerFactory.getClosedCaptionFormats(esInfo)), false, false));
                        break;
                    case 36:
                        payloadReader = new PesReader(new H265Reader(new z_2(0, readerFactory.getClosedCaptionFormats(esInfo))));
                        break;
                    case 89:
                        payloadReader = new PesReader(new DvbSubtitleReader((List) esInfo.dvbSubtitleInfos));
                        break;
                    case 129:
                    case 135:
                        payloadReader = new PesReader(new m3.a_2(esInfo.getRoleFlags(), 0, language));
                        break;
                    case 134:
                        payloadReader = new SectionReader(new PassthroughSectionPayloadReader("application/x-scte35"));
                        break;
                    case 136:
                    case 138:
                        payloadReader = new PesReader(new DtsReader(esInfo.getRoleFlags(), 4096, language));
                        break;
                    case 139:
                        payloadReader = new PesReader(new DtsReader(esInfo.getRoleFlags(), 5408, language));
                        break;
                    case 172:
                        payloadReader = new PesReader(new m3.a_2(esInfo.getRoleFlags(), 1, language));
                        break;
                    case 257:
                        payloadReader = new SectionReader(new PassthroughSectionPayloadReader("application/vnd.dvb.ait"));
                        break;
                    default:
                        payloadReader = null;
                        break;
                }
                // Keys and values are the same PID here, so the loop below reads both from the
                // same entry.
                sparseIntArray.put(elementaryPid, elementaryPid);
                sparseArray.put(elementaryPid, payloadReader);
            }
            remaining = nextRemaining;
        }
        // This runs only after every entry has been read. Each collected PID is marked in trackIds
        // and trackPids, and each non-null reader is initialised and registered under its PID.
        int size = sparseIntArray.size();
        for (int i8 = 0; i8 < size; i8++) {
            int keyAt = sparseIntArray.keyAt(i8);
            int valueAt = sparseIntArray.valueAt(i8);
            sparseBooleanArray.put(keyAt, true);
            extractor.trackPids.put(valueAt, true);
            TsPayloadReader reader = (TsPayloadReader) sparseArray.valueAt(i8);
            if (reader != null) {
                // Track ids are generated per PID within this program number, with a step of 8192.
                reader.init(output, extractor.output, new TrackIdGenerator(programNumber, keyAt, 8192));
                extractor.tsPayloadReaders.put(valueAt, reader);
            }
        }
        // In this role, packetSize holds the PID whose entry is removed from extractor.tsPayloadReaders once the
        // table has been processed.
        extractor.tsPayloadReaders.remove(this.packetSize);
        // A single program map section is treated as completing track discovery. Output tracks are
        // ended and tracksEnded is set.
        extractor.remainingPmts = 0;
        extractor.output.endTracks();
        extractor.tracksEnded = true;
    }

    /**
     * Nothing is set up here, since consume writes directly into the TsExtractor held in sections.
     */
    @Override
    public void init(TimestampAdjuster output, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
    }

    /**
     * Returns the line for a page. It starts at item packetSize * page and holds up to packetSize
     * items, each with span 1. For example, with packetSize 3 and 7 items, page 2 gives start 6
     * and a count of 1, and page 3 gives a count clamped from -2 to 0.
     */
    public LineConfiguration getPacketWindow(int page) {
        Object obj;
        ((LazyGridIntervalContent) input).getClass();
        // getClass() on input, just above, throws NullPointerException when input is null.
        int start = packetSize * page;
        int itemCount = getItemCount();
        int count = packetSize;
        // The last line is cut at the item count, and a page past the end is clamped to an empty
        // line.
        if (count > itemCount - start) {
            count = itemCount - start;
        }
        if (count < 0) {
            count = 0;
        }
        // The span list is cached in sections and reused whenever the count matches, so full-width
        // lines share one list.
        if (count == ((List) sections).size()) {
            obj = sections;
        } else {
            ArrayList arrayList = new ArrayList(count);
            for (int index = 0; index < count; index++) {
                arrayList.add(new GridItemSpan(1));
            }
            sections = arrayList;
            obj = arrayList;
        }
        return new LineConfiguration(start, (List) obj);
    }

    /**
     * Returns 0 when there are no items, and throws for an index at or beyond the count.
     */
    public int getPageForItem(int itemIndex) {
        if (getItemCount() <= 0) {
            return 0;
        }
        if (itemIndex >= getItemCount()) {
            throw new IllegalArgumentException("ItemIndex > total count");
        }
        ((LazyGridIntervalContent) input).getClass();
        // For example, item 7 with packetSize 3 is on page 2.
        return itemIndex / packetSize;
    }

    /**
     * Returns the size of the interval list held by input.
     */
    public int getItemCount() {
        return ((LazyGridIntervalContent) input).intervals.size;
    }

    /**
     * Returns the packed GridItemSpan value for the item at index.
     */
    public int getBitrate(int index) {
        LazyGridItemSpanScopeImpl scope = LazyGridItemSpanScopeImpl.INSTANCE;
        Interval interval = ((LazyGridIntervalContent) input).intervals.get(index);
        // The span lambda receives the index relative to its interval. For an interval starting at
        // 10, index 12 is passed as 2.
        return (int) ((GridItemSpan) ((LazyGridInterval) interval.value).span.invoke(scope, index - interval.startIndex)).packedValue;
    }
}
