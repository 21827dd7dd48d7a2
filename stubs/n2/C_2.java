// Stand-in for Media3's Metadata.Entry under its short name: a populates the media metadata, g and c
// give the format and bytes of metadata the entry wraps (none by default).
package n2;

import androidx.media3.common.Format;

public interface C_2 {
    default void a(A_2 builder) {
    }

    default byte[] c() {
        return null;
    }

    default Format g() {
        return null;
    }
}
