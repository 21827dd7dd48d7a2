// Stand-in for Media3's Format: the format of a metadata entry's wrapped bytes.
package media;

public class Format {
}
