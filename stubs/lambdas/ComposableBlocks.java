// Stand-in for Compose's composableLambda under the name the code gives it: the block under a key.
package lambdas;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ComposableBlock create(androidx.compose.runtime.Composer composer, int key, Object block) {
        return new ComposableBlock(key, block);
    }
}
