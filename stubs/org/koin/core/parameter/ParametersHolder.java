// Stand-in for Koin's parameters holder: the values a definition is given, by index.
package org.koin.core.parameter;

import java.util.List;

public final class ParametersHolder {
    private final List values;

    /** mask is the Kotlin default-argument mask of the call and has no effect here. */
    public ParametersHolder(int mask, List values) {
        this.values = values;
    }

    public Object get(int index) {
        // Koin's holder indexes its list directly and throws IndexOutOfBoundsException; this one
        // throws IllegalStateException.
        if (index >= values.size()) {
            throw new IllegalStateException("No value at index " + index + " in " + values);
        }
        return values.get(index);
    }
}
