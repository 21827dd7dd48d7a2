// Stand-in for Koin's application under its short name: a is its container, b whether definitions may override.
package m5;

public final class a_2 {
    public final B2.b_2 a = new B2.b_2();
    public boolean b = true;
}
