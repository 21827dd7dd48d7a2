// Stand-in for Compose foundation's padding modifier: horizontal and vertical, mask bits 1 and 2 leaving each at its
// default, 0.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import ui.ModifierElement;
import ui.UiModifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        // Negative padding is kept as given in this stub, unlike Compose, which rejects negative
        // padding with an IllegalArgumentException.
        return UiModifier.with(modifier, new ModifierElement("padding", (mask & 1) != 0 ? 0f : horizontal,
                (mask & 2) != 0 ? 0f : vertical));
    }
}
