// Stand-in for Guava's Longs.hashCode: the hash of a long value.
package hashing;

public final class LongHashing {
    private LongHashing() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
