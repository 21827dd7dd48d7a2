// Stand-in for Compose's Updater.set: applies setter with value to the current node when the group is new or the value changed.
package androidx.compose.runtime;

public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        composer.set(setter, value);
    }
}
