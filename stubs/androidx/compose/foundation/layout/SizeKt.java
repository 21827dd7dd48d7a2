// Stand-in for Compose foundation's size modifiers: height, width, defaultMinSize the smallest size (width, height;
// NaN leaves one unset), heightIn the smallest height.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import ui.ModifierElement;
import ui.UiModifier;

public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier height(Modifier modifier, float height) {
        return UiModifier.with(modifier, new ModifierElement("height", height));
    }

    public static Modifier width(Modifier modifier, float width) {
        return UiModifier.with(modifier, new ModifierElement("width", width));
    }

    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight) {
        return UiModifier.with(modifier, new ModifierElement("defaultMinSize", minWidth, minHeight));
    }

    public static Modifier heightIn(Modifier modifier, float minHeight) {
        return UiModifier.with(modifier, new ModifierElement("heightIn", minHeight));
    }
}
