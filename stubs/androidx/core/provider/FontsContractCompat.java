// Stand-in for AndroidX core's font provider contract: FontInfo, one font a provider offers (its file, weight and
// whether it is italic).
package androidx.core.provider;

import android.net.Uri;

public final class FontsContractCompat {
    private FontsContractCompat() {
    }

    public static final class FontInfo {
        private final Uri uri;
        private final int weight;
        private final boolean italic;

        public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            this.uri = uri;
            this.weight = weight;
            this.italic = italic;
        }

        public Uri getUri() {
            return uri;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }
    }
}
