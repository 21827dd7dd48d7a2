// Stand-in for Compose foundation's modifiers under their short name: a background, d clickable.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import ui.ModifierElement;
import ui.UiModifier;

public final class a_2 {
    private a_2() {
    }

    public static UiModifier a(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return UiModifier.with(modifier, new ModifierElement("background", Long.toHexString(color), shape));
    }

    /** clickable; mask bit 1 leaves enabled at its default, true. */
    public static UiModifier d(androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onClick, int mask) {
        boolean isEnabled = (mask & 1) != 0 || enabled;
        return UiModifier.with(modifier, ModifierElement.clickable(onClick, isEnabled));
    }
}
