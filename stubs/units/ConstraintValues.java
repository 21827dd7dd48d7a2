// Stand-in for Compose's Constraints accessors under the name the code gives them.
package units;

import androidx.compose.ui.unit.Constraints;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int maxWidth(Constraints constraints) {
        return constraints.getMaxWidth();
    }

    public static int maxHeight(Constraints constraints) {
        return constraints.getMaxHeight();
    }
}
