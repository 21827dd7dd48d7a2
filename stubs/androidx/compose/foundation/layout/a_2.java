// Stand-in for Compose foundation's padding under its short name (j): horizontal and vertical, mask bits 1 and 2
// leaving each at its default, 0.
package androidx.compose.foundation.layout;

import ui.ModifierElement;
import ui.UiModifier;

public final class a_2 {
    private a_2() {
    }

    public static UiModifier j(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return UiModifier.with(modifier, new ModifierElement("padding", (mask & 1) != 0 ? 0f : horizontal,
                (mask & 2) != 0 ? 0f : vertical));
    }
}
