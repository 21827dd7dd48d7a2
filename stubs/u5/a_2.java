// Stand-in for Koin's string qualifier under its short name: a is its value, which toString gives.
package u5;

public final class a_2 {
    public final String a;

    public a_2(String value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
