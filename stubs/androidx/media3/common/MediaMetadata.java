// Stand-in for Media3's MediaMetadata: the title and artist a builder holds; buildUpon() builds upon
// them.
package androidx.media3.common;

import java.util.Objects;

public final class MediaMetadata {
    public final CharSequence title;
    public final CharSequence artist;

    public MediaMetadata(Builder builder) {
        title = builder.title;
        artist = builder.artist;
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.populate(this);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaMetadata that && Objects.equals(title, that.title) && Objects.equals(artist, that.artist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, artist);
    }

    /** Media3's MediaMetadata.Builder: the title and artist metadata entries populate. */
    public static final class Builder {
        public CharSequence title;
        public CharSequence artist;

        /** Takes each field that the metadata sets. */
        public Builder populate(MediaMetadata metadata) {
            // Reads only title and artist and needs a non-null metadata here, while Media3's
            // populate copies every set field and returns unchanged for null.
            if (metadata.title != null) {
                title = metadata.title;
            }
            if (metadata.artist != null) {
                artist = metadata.artist;
            }
            return this;
        }
    }
}
