// Stand-in for Compose foundation's background modifier: the chain with a background element of colour and shape.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import ui.ModifierElement;
import ui.UiModifier;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return UiModifier.with(modifier, new ModifierElement("background", Long.toHexString(color), shape));
    }
}
