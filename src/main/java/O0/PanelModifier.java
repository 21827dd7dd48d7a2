/*
 * Turns a Compose modifier into a UiModifier's element list; a null modifier gives an empty list.
 */
package O0;

import java.util.Collections;

/**
 * The modifier of the recording panel: the chain its caller gives, under the panel's own type.
 */
public final class PanelModifier extends ui.UiModifier {
    public PanelModifier(androidx.compose.ui.Modifier modifier) {
        super(modifier == null ? Collections.emptyList() : ui.UiModifier.elementsOf(modifier));
    }
}
