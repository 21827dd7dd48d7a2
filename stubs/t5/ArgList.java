// Stand-in for Koin's parameters holder: the values a definition is given, by index.
package t5;

import java.util.List;

public final class ArgList {
    private final List values;

    /** mask is the Kotlin default-argument mask of the call and has no effect here. */
    public ArgList(int mask, List values) {
        this.values = values;
    }

    public Object get(int index) {
        if (index >= values.size()) {
            throw new IllegalStateException("No value at index " + index + " in " + values);
        }
        return values.get(index);
    }
}
