// Stand-in for Compose's Modifier under its short name: an ordered chain of elements; then() appends another chain.
// It is a Kotlin androidx.compose.ui.Modifier too, so Java and Kotlin chains join.
package O0;

import java.util.List;

public interface l_2 extends androidx.compose.ui.Modifier {
    List<ui.ModifierElement> elements();

    @Override
    ui.UiModifier then(androidx.compose.ui.Modifier other);
}
