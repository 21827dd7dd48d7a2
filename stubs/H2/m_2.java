// Stand-in for kotlinx.coroutines.internal.Symbol under its short name: a named marker object.
package H2;

public final class m_2 {
    public final String a;

    public m_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
