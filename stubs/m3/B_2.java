// Stand-in for Media3's DvbSubtitleInfo under its short name: one DVB subtitle service's language and
// its four raw bytes (composition and ancillary page ids).
package m3;

public final class B_2 {
    public final String language;
    public final byte[] initializationData;

    public B_2(String language, byte[] initializationData) {
        this.language = language;
        this.initializationData = initializationData;
    }
}
