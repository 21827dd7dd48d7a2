// Stand-in for Compose's State under its short name: getValue() gives the current value.
package C0;

public interface S0_2<T> {
    T getValue();
}
