// Stand-in for Compose's composableLambda: the block under a key.
package androidx.compose.runtime.internal;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda composableLambda(androidx.compose.runtime.Composer composer, int key, Object block) {
        // Ignores composer, unlike Compose, which remembers the lambda.
        return new ComposableLambda(key, block);
    }
}
