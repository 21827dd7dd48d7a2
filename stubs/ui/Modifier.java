// Stand-in for Compose's Modifier under the name the code gives it.
package ui;

public interface Modifier extends O0.l_2 {
}
