// Stand-in for CameraX's AudioEncoderConfig: mime type, profile, input timebase, bitrate, sample
// rate and channel count; its Builder's build() makes the config once all are set.
package androidx.camera.video.internal.encoder;

import androidx.camera.core.impl.Timebase;

public record AudioEncoderConfig(String mimeType, int profile, Timebase inputTimebase, int bitrate, int sampleRate, int channelCount) {

    public static final class Builder {
        public String mimeType;
        public Integer profile;
        public Timebase inputTimebase;
        public Integer bitrate;
        public Integer sampleRate;
        public Integer channelCount;

        public AudioEncoderConfig build() {
            String missing = (mimeType == null ? " mimeType" : "") + (profile == null ? " profile" : "") + (inputTimebase == null ? " inputTimebase" : "")
                    + (bitrate == null ? " bitrate" : "") + (sampleRate == null ? " sampleRate" : "") + (channelCount == null ? " channelCount" : "");
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AudioEncoderConfig(mimeType, profile, inputTimebase, bitrate, sampleRate, channelCount);
        }
    }
}
