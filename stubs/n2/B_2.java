// Stand-in for Media3's MediaMetadata under its short name: the title and artist a builder holds;
// a() builds upon them.
package n2;

import java.util.Objects;

public final class B_2 {
    public final CharSequence title;
    public final CharSequence artist;

    public B_2(A_2 builder) {
        title = builder.title;
        artist = builder.artist;
    }

    public A_2 a() {
        A_2 builder = new A_2();
        builder.populate(this);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 that && Objects.equals(title, that.title) && Objects.equals(artist, that.artist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, artist);
    }
}
