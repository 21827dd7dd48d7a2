// Stand-in for Compose's empty Modifier under its short name: a is the empty chain.
package O0;

public interface i_2 extends l_2 {
    i_2 a = ui.EmptyModifier.INSTANCE;
}
