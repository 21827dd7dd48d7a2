// Stand-in for Compose's State under the name the code gives it.
package compose;

public interface State<T> extends C0.S0_2<T> {
}
