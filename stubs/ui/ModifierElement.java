// Stand-in for one element of a Compose modifier: its name and values, and for a clickable one its handler and
// whether it is enabled.
package ui;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ModifierElement {
    public final String name;
    public final List<Object> values;
    public final Function0 onClick;
    public final boolean enabled;

    public ModifierElement(String name, Object... values) {
        this(name, null, true, values);
    }

    private ModifierElement(String name, Function0 onClick, boolean enabled, Object[] values) {
        this.name = name;
        this.values = Arrays.asList(values);
        this.onClick = onClick;
        this.enabled = enabled;
    }

    public static ModifierElement clickable(Function0 onClick, boolean enabled) {
        return new ModifierElement("clickable", onClick, enabled, new Object[0]);
    }

    @Override
    public String toString() {
        return name + values;
    }
}
