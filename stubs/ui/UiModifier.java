// Stand-in for the chain behind Compose's Modifier (androidx.compose.ui.Modifier): the elements in order; the last clickable
// element gives the node's click handler, the last pointerInput element its pointer input.
package ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.compose.ui.input.pointer.PointerInputHandler;

import kotlin.jvm.functions.Function0;

import node.UiNode;

public class UiModifier implements androidx.compose.ui.Modifier, UiNode.Clickable {
    private final List<ModifierElement> elements;

    public UiModifier(List<ModifierElement> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public List<ModifierElement> elements() {
        return elements;
    }

    @Override
    public UiModifier then(androidx.compose.ui.Modifier other) {
        List<ModifierElement> joined = new ArrayList<>(elements);
        joined.addAll(elementsOf(other));
        return new UiModifier(joined);
    }

    /** This chain with one more element at its end. */
    public static UiModifier with(androidx.compose.ui.Modifier modifier, ModifierElement element) {
        List<ModifierElement> joined = new ArrayList<>(elementsOf(modifier));
        joined.add(element);
        return new UiModifier(joined);
    }

    /** The elements of a chain; a Kotlin modifier that is no chain is one element holding it. */
    public static List<ModifierElement> elementsOf(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof UiModifier ? ((UiModifier) modifier).elements()
                : List.of(new ModifierElement(modifier.getClass().getSimpleName(), modifier));
    }

    private ModifierElement lastClickable() {
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i).onClick != null) {
                return elements.get(i);
            }
        }
        return null;
    }

    @Override
    public Function0 clickHandler() {
        ModifierElement clickable = lastClickable();
        return clickable == null ? null : clickable.onClick;
    }

    @Override
    public boolean clickEnabled() {
        ModifierElement clickable = lastClickable();
        return clickable == null || clickable.enabled;
    }

    /** The handler of the last pointerInput element, or null. */
    public PointerInputHandler pointerInput() {
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i).name.equals("pointerInput")) {
                return (PointerInputHandler) elements.get(i).values.get(1);
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiModifier && elements.equals(((UiModifier) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
