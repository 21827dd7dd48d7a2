// Stand-in for Compose's Modifier under its short name: an ordered chain of elements; then() appends another chain.
package O0;

import java.util.List;

public interface l_2 {
    List<ui.ModifierElement> elements();

    ui.UiModifier then(l_2 other);
}
