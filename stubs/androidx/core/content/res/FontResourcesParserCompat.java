// Stand-in for AndroidX core's font resource parser: the font family entry type typeface factories take (no
// caller reads into it).
package androidx.core.content.res;

public final class FontResourcesParserCompat {
    private FontResourcesParserCompat() {
    }

    public static final class FontFamilyFilesResourceEntry {
    }
}
