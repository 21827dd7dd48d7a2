// Stand-in for Compose foundation's clickable modifier: the chain with a clickable element that carries the handler.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import ui.ModifierElement;
import ui.UiModifier;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable; mask bit 1 leaves enabled at its default, true. */
    public static Modifier clickable(Modifier modifier, boolean enabled, Function0 onClick, int mask) {
        boolean isEnabled = (mask & 1) != 0 || enabled;
        return UiModifier.with(modifier, ModifierElement.clickable(onClick, isEnabled));
    }
}
