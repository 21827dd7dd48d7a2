// Stand-in for Compose's State under its short name: getValue() gives the current value.
package C0;

public interface S0_2<T> extends androidx.compose.runtime.State<T> {
}
