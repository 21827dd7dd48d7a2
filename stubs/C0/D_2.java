// Stand-in for Compose's State under its short name, as derived states are typed.
package C0;

public interface D_2<T> extends S0_2<T> {
}
