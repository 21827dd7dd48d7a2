// Stand-in for Compose's platform KeyMapping: map(event) is the key command (1..48, in Compose's KeyCommand order) that
// the key and its shift (1), ctrl (2) and alt (4) modifiers stand for, or 0.
package androidx.compose.foundation.text;

import android.view.KeyEvent;

public final class KeyMapping {
    /** Rows of key code, modifiers, command. */
    private static final int[] KEYS = {
        KeyEvent.KEYCODE_DPAD_LEFT, 0, 1, KeyEvent.KEYCODE_DPAD_RIGHT, 0, 2,
        KeyEvent.KEYCODE_DPAD_UP, 0, 11, KeyEvent.KEYCODE_DPAD_DOWN, 0, 12,
        KeyEvent.KEYCODE_PAGE_UP, 0, 13, KeyEvent.KEYCODE_PAGE_DOWN, 0, 14,
        KeyEvent.KEYCODE_MOVE_HOME, 0, 7, KeyEvent.KEYCODE_MOVE_END, 0, 8,
        KeyEvent.KEYCODE_DEL, 0, 20, KeyEvent.KEYCODE_FORWARD_DEL, 0, 21,
        KeyEvent.KEYCODE_ENTER, 0, 44, KeyEvent.KEYCODE_NUMPAD_ENTER, 0, 44, KeyEvent.KEYCODE_TAB, 0, 45,
        KeyEvent.KEYCODE_COPY, 0, 17, KeyEvent.KEYCODE_PASTE, 0, 18, KeyEvent.KEYCODE_CUT, 0, 19,
        KeyEvent.KEYCODE_DPAD_LEFT, 1, 27, KeyEvent.KEYCODE_DPAD_RIGHT, 1, 28,
        KeyEvent.KEYCODE_DPAD_UP, 1, 29, KeyEvent.KEYCODE_DPAD_DOWN, 1, 30,
        KeyEvent.KEYCODE_PAGE_UP, 1, 31, KeyEvent.KEYCODE_PAGE_DOWN, 1, 32,
        KeyEvent.KEYCODE_MOVE_HOME, 1, 39, KeyEvent.KEYCODE_MOVE_END, 1, 40,
        KeyEvent.KEYCODE_DEL, 1, 20, KeyEvent.KEYCODE_INSERT, 1, 18,
        KeyEvent.KEYCODE_DPAD_LEFT, 2, 4, KeyEvent.KEYCODE_DPAD_RIGHT, 2, 3,
        KeyEvent.KEYCODE_DPAD_UP, 2, 6, KeyEvent.KEYCODE_DPAD_DOWN, 2, 5,
        KeyEvent.KEYCODE_MOVE_HOME, 2, 15, KeyEvent.KEYCODE_MOVE_END, 2, 16,
        KeyEvent.KEYCODE_DEL, 2, 22, KeyEvent.KEYCODE_FORWARD_DEL, 2, 23,
        KeyEvent.KEYCODE_A, 2, 26, KeyEvent.KEYCODE_C, 2, 17, KeyEvent.KEYCODE_INSERT, 2, 17,
        KeyEvent.KEYCODE_V, 2, 18, KeyEvent.KEYCODE_X, 2, 19, KeyEvent.KEYCODE_Z, 2, 46, KeyEvent.KEYCODE_Y, 2, 47,
        KeyEvent.KEYCODE_DPAD_LEFT, 3, 35, KeyEvent.KEYCODE_DPAD_RIGHT, 3, 36,
        KeyEvent.KEYCODE_DPAD_UP, 3, 38, KeyEvent.KEYCODE_DPAD_DOWN, 3, 37,
        KeyEvent.KEYCODE_MOVE_HOME, 3, 33, KeyEvent.KEYCODE_MOVE_END, 3, 34, KeyEvent.KEYCODE_Z, 3, 47,
        KeyEvent.KEYCODE_DPAD_LEFT, 4, 9, KeyEvent.KEYCODE_DPAD_RIGHT, 4, 10,
        KeyEvent.KEYCODE_DEL, 4, 24, KeyEvent.KEYCODE_FORWARD_DEL, 4, 25,
        KeyEvent.KEYCODE_DPAD_LEFT, 5, 41, KeyEvent.KEYCODE_DPAD_RIGHT, 5, 42,
    };

    /**
     * This stub gives 0 when no row has both the key code and exactly these modifiers, where
     * Compose's KeyMapping gives null.
     */
    public int map(KeyEvent event) {
        int modifiers = (event.isShiftPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isAltPressed() ? 4 : 0);
        for (int i = 0; i < KEYS.length; i += 3) {
            if (KEYS[i] == event.getKeyCode() && KEYS[i + 1] == modifiers) {
                return KEYS[i + 2];
            }
        }
        return 0;
    }
}
