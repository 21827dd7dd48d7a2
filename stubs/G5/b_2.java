// Stand-in for mp4parser's Path under its short name: boxes found by a path such as "moov/trak".
package G5;

import java.util.List;

import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.support.AbstractContainerBox;
import org.mp4parser.tools.Path;

public final class b_2 {
    private b_2() {
    }

    public static Box a(Container container, String path) {
        return Path.getPath(container, path);
    }

    public static Box b(AbstractContainerBox box, String path) {
        return Path.getPath(box, path);
    }

    public static List c(Container container, String path, boolean singleResult) {
        List<Box> boxes = Path.getPaths(container, path);
        return singleResult && boxes.size() > 1 ? boxes.subList(0, 1) : boxes;
    }
}
