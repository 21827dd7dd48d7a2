/*
 * An immutable pair of file and text; a null passed from Java fails at construction, naming the
 * parameter.
 */
package model;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/** A file to share and the text sent with it. */
public final class ShareRequest {
    public final File file;
    public final String text;

    public ShareRequest(File file, String text) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(text, "text");
        this.file = file;
        this.text = text;
    }
}
