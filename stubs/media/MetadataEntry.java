// Stand-in for Media3's Metadata.Entry: a parcelable metadata entry, which may wrap bytes of another format.
package media;

import android.os.Parcelable;

public interface MetadataEntry extends Parcelable {
    void populate(MetadataBuilder builder);

    byte[] getWrappedBytes();

    Format getWrappedFormat();
}
