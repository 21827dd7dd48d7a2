/*
 * Static helper for whole-file copies through java.nio; the private constructor stops instances.
 */
package fileio;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileCopies {
    private FileCopies() {
    }

    /** Copies source to target, replacing target. */
    public static void copy(File source, File target) throws IOException {
        // A missing source throws an IOException.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
