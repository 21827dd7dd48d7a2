// Stand-in for Kotlin's outlined string building under its short name: P(n, prefix, suffix) is a builder holding
// prefix, n and suffix.
package A;

public final class n_2 {
    private n_2() {
    }

    public static StringBuilder P(int n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix);
    }
}
