// Stand-in for Media3's Metadata.Entry: a parcelable metadata entry, which may wrap bytes of another
// format; n2.C_2's short names forward to it.
package media;

import androidx.media3.common.Format;

import android.os.Parcelable;

public interface MetadataEntry extends Parcelable, n2.C_2 {
    void populate(MetadataBuilder builder);

    byte[] getWrappedBytes();

    Format getWrappedFormat();

    @Override
    default void a(n2.A_2 builder) {
        populate(builder);
    }

    @Override
    default byte[] c() {
        return getWrappedBytes();
    }

    @Override
    default Format g() {
        return getWrappedFormat();
    }
}
