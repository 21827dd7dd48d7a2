// Stand-in for Media3's ID3 TextInformationFrame: a text frame; TIT2 gives the title, TPE1 the artist.
package n2;

public final class TextInformationFrame implements C_2 {
    public final String id;
    public final String value;

    public TextInformationFrame(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public void a(A_2 builder) {
        if (id.equals("TIT2")) {
            builder.title = value;
        } else if (id.equals("TPE1")) {
            builder.artist = value;
        }
    }
}
