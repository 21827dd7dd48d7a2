// Stand-in for Compose's key-command edit under its short name: invoke(selection) runs key command 1..48 (Compose's
// KeyCommand order) on the prepared selection; a new line or tab in a single-line field is left unconsumed.
package C0;

import android.content.ClipData;

import kotlin.jvm.internal.Ref;

import androidx.compose.ui.text.TextRange;

import androidx.compose.foundation.text.TextFieldKeyInput;

import kotlin.Unit;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

/**
 * invoke takes the cursor from the selection's end. Moves call select, with commands 26 to 42
 * extending the selection, and text changes go through edit, which records an undo point first and
 * skips empty changes.
 */
public final class p0_2 implements Function1<TextFieldPreparedSelection, Unit> {
    private final int command;
    private final TextFieldKeyInput manager;
    private final Ref.BooleanRef consumed;

    public p0_2(int command, TextFieldKeyInput manager, Ref.BooleanRef consumed) {
        this.command = command;
        this.manager = manager;
        this.consumed = consumed;
    }

    @Override
    public Unit invoke(TextFieldPreparedSelection s) {
        TextRange selection = s.selection;
        int cursor = selection.end;
        boolean extend = command >= 26 && command <= 42;
        switch (command) {
            case 1:
                s.select(selection.collapsed() ? s.previousChar(cursor) : selection.min(), false);
                break;
            case 2:
                s.select(selection.collapsed() ? s.nextChar(cursor) : selection.max(), false);
                break;
            case 3:
            case 36:
                s.select(s.nextWord(cursor), extend);
                break;
            case 4:
            case 35:
                s.select(s.previousWord(cursor), extend);
                break;
            case 5:
            case 37:
                s.select(s.nextParagraph(cursor), extend);
                break;
            case 6:
            case 38:
                s.select(s.previousParagraph(cursor), extend);
                break;
            case 7:
            case 9:
            case 39:
            case 41:
                s.select(s.lineStart(cursor), extend);
                break;
            case 8:
            case 10:
            case 40:
            case 42:
                s.select(s.lineEnd(cursor), extend);
                break;
            case 11:
            case 29:
                s.moveLine(false, extend);
                break;
            case 12:
            case 30:
                s.moveLine(true, extend);
                break;
            // Nothing is measured, so the whole text is one page.
            case 13:
            case 15:
            case 31:
            case 33:
                s.select(0, extend);
                break;
            case 14:
            case 16:
            case 32:
            case 34:
                s.select(s.text.length(), extend);
                break;
            case 17:
            case 19:
                if (manager.clipboardManager != null && !selection.collapsed()) {
                    manager.clipboardManager.setPrimaryClip(ClipData.newPlainText(null, s.text.substring(selection.min(), selection.max())));
                    if (command == 19) {
                        edit(s, selection.min(), selection.max(), "");
                    }
                }
                break;
            case 18:
                ClipData clip = manager.clipboardManager == null ? null : manager.clipboardManager.getPrimaryClip();
                CharSequence pasted = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
                if (pasted != null) {
                    edit(s, selection.min(), selection.max(), pasted.toString());
                }
                break;
            case 20:
                delete(s, s.previousChar(cursor));
                break;
            case 21:
                delete(s, s.nextChar(cursor));
                break;
            case 22:
                delete(s, s.previousWord(cursor));
                break;
            case 23:
                delete(s, s.nextWord(cursor));
                break;
            case 24:
                delete(s, s.lineStart(cursor));
                break;
            case 25:
                delete(s, s.lineEnd(cursor));
                break;
            case 26:
                s.select(0, false);
                s.select(s.text.length(), true);
                break;
            case 27:
                s.select(s.previousChar(cursor), true);
                break;
            case 28:
                s.select(s.nextChar(cursor), true);
                break;
            case 43:
                s.select(cursor, false);
                break;
            case 44:
            case 45:
                if (manager.singleLine) {
                    consumed.element = false;
                } else {
                    edit(s, selection.min(), selection.max(), command == 44 ? "\n" : "\t");
                }
                break;
            case 46:
            case 47:
                TextFieldValue value = manager.undoManager == null ? null : command == 46 ? manager.undoManager.undo(manager.value) : manager.undoManager.redo(manager.value);
                if (value != null) {
                    s.text = value.text;
                    s.selection = value.selection;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Deletes the selection, or when it is collapsed, from the cursor to offset. */
    private void delete(TextFieldPreparedSelection s, int offset) {
        TextRange selection = s.selection;
        if (selection.collapsed()) {
            edit(s, Math.min(offset, selection.end), Math.max(offset, selection.end), "");
        } else {
            edit(s, selection.min(), selection.max(), "");
        }
    }

    private void edit(TextFieldPreparedSelection s, int start, int end, String text) {
        if (start == end && text.isEmpty()) {
            return;
        }
        if (manager.undoManager != null) {
            manager.undoManager.record(manager.value, true);
        }
        s.replace(start, end, text);
    }
}
