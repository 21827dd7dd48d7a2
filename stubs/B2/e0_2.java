// Stand-in for Media3's TS EsInfo under its short name: what a PMT entry's descriptors say about
// one elementary stream; c holds its DVB subtitle infos.
package B2;

import java.util.List;

public final class e0_2 {
    private static final int ROLE_FLAG_DESCRIBES_VIDEO = 1 << 9;
    private static final int ROLE_FLAG_ENHANCED_DIALOG_INTELLIGIBILITY = 1 << 11;

    public final int streamType;
    public final String language;
    public final int audioType;
    public final List c;
    public final byte[] descriptorBytes;

    public e0_2(int streamType, String language, int audioType, List dvbSubtitleInfos, byte[] descriptorBytes) {
        this.streamType = streamType;
        this.language = language;
        this.audioType = audioType;
        this.c = dvbSubtitleInfos;
        this.descriptorBytes = descriptorBytes;
    }

    /** Role flags from the ISO 639 descriptor's audio type: 2 hearing impaired, 3 visual impaired commentary. */
    public int m() {
        switch (audioType) {
            case 2:
                return ROLE_FLAG_ENHANCED_DIALOG_INTELLIGIBILITY;
            case 3:
                return ROLE_FLAG_DESCRIBES_VIDEO;
            default:
                return 0;
        }
    }
}
