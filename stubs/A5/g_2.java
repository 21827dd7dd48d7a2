// Stand-in for mp4parser's IsoFile under its short name: the boxes parsed from a file channel.
package A5;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

import org.mp4parser.IsoFile;

public class g_2 extends IsoFile {
    public g_2(ReadableByteChannel channel) throws IOException {
        super(channel);
    }
}
