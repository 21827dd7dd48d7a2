// Stand-in for Compose's BoxWithConstraintsScope: what the content of a BoxWithConstraints learns, the constraints it
// is given.
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.Constraints;

public final class BoxWithConstraintsScope {
    /**
     * Only constraints, with no Dp bounds.
     */
    public final Constraints constraints;

    public BoxWithConstraintsScope(Constraints constraints) {
        this.constraints = constraints;
    }
}
