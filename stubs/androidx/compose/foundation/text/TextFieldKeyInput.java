// Stand-in for Compose's TextFieldKeyInput: what the key handler reads and edits. layoutResult gives the layout of the
// shown text, clipboardManager the clipboard (or null), value the value shown (its owner keeps it to what
// onValueChange accepted), the prepared selection state the kept column, undoManager may be null.
package androidx.compose.foundation.text;

import android.content.ClipboardManager;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.text.selection.TextPreparedSelectionState;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldKeyInput {
    public final Function0<TextLayoutResultProxy> layoutResult;
    public final ClipboardManager clipboardManager;
    public TextFieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final TextPreparedSelectionState preparedSelectionState = new TextPreparedSelectionState();
    public final OffsetMapping offsetMapping;
    public final UndoManager undoManager;
    public final DeadKeyCombiner keyCombiner = new DeadKeyCombiner();
    public final KeyMapping keyMapping = new KeyMapping();
    public final Function1<TextFieldValue, Unit> onValueChange;

    public TextFieldKeyInput(Function0<TextLayoutResultProxy> layout, ClipboardManager clipboard, TextFieldValue value, boolean editable, boolean singleLine,
            OffsetMapping offsetMapping, UndoManager undoManager, Function1<TextFieldValue, Unit> onValueChange) {
        layoutResult = layout;
        clipboardManager = clipboard;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
    }

    /** Applies the typed commands to the value shown and hands the result to onValueChange. */
    public void apply(List<CommitTextCommand> commands) {
        if (undoManager != null) {
            undoManager.record(this.value, false);
        }
        TextFieldValue value = this.value;
        // This stub does not finish the composing region first, unlike Compose, which puts a
        // FinishComposingTextCommand ahead of the commands.
        for (CommitTextCommand command : commands) {
            value = command.apply(value);
        }
        onValueChange.invoke(value);
    }
}
