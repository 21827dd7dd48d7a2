// Stand-in for Compose's composable lambda under the name the code gives it.
package lambdas;

public class ComposableBlock extends K0.b_2 {
    public ComposableBlock(int key, Object block) {
        super(key, block);
    }
}
