// Stand-in for Compose's KeyEvent: nativeKeyEvent is the Android key event it wraps.
package androidx.compose.ui.input.key;

public final class KeyEvent {
    public final android.view.KeyEvent nativeKeyEvent;

    public KeyEvent(android.view.KeyEvent event) {
        nativeKeyEvent = event;
    }
}
