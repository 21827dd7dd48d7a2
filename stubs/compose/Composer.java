// Stand-in for Compose's composer under the name the code gives it: the one composer runtime.
package compose;

public class Composer extends runtime.UiComposer {
}
