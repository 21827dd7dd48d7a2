// Stand-in for Compose foundation's size modifiers under their short name: c height, j width, d the smallest size
// (width, height; NaN leaves one unset), k the smallest height.
package androidx.compose.foundation.layout;

import ui.ModifierElement;
import ui.UiModifier;

public final class c_2 {
    private c_2() {
    }

    public static UiModifier c(androidx.compose.ui.Modifier modifier, float height) {
        return UiModifier.with(modifier, new ModifierElement("height", height));
    }

    public static UiModifier j(androidx.compose.ui.Modifier modifier, float width) {
        return UiModifier.with(modifier, new ModifierElement("width", width));
    }

    public static UiModifier d(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight) {
        return UiModifier.with(modifier, new ModifierElement("defaultMinSize", minWidth, minHeight));
    }

    public static UiModifier k(androidx.compose.ui.Modifier modifier, float minHeight) {
        return UiModifier.with(modifier, new ModifierElement("heightIn", minHeight));
    }
}
