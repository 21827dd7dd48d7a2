// Stand-in for Koin's string qualifier: value is its value, which toString gives.
package org.koin.core.qualifier;

public final class StringQualifier {
    public final String value;

    public StringQualifier(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringQualifier && ((StringQualifier) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
