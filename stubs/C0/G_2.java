// Stand-in for Compose's DisposableEffectScope under its short name: the receiver a DisposableEffect's effect gets.
package C0;

public final class G_2 extends androidx.compose.runtime.DisposableEffectScope {
}
