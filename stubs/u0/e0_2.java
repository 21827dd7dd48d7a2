// Stand-in for Compose's text field key input under its short name: what the key handler reads and edits. a gives the
// layout of the shown text, b the clipboard (or null), c the value shown (its owner keeps it to what k accepted),
// d editable, e single line, f the kept column, g the offset mapping, h the undo manager (or null), i the dead-key
// combiner, j the key mapping, k the callback that takes a new value.
package u0;

import android.content.ClipboardManager;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.text.selection.TextPreparedSelectionState;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class e0_2 {
    public final Function0<r0_2> a;
    public final ClipboardManager b;
    public TextFieldValue c;
    public final boolean d;
    public final boolean e;
    public final TextPreparedSelectionState f = new TextPreparedSelectionState();
    public final OffsetMapping g;
    public final s0_2 h;
    public final C_2 i = new C_2();
    public final KeyMapping j = new KeyMapping();
    public final Function1<TextFieldValue, Unit> k;

    public e0_2(Function0<r0_2> layout, ClipboardManager clipboard, TextFieldValue value, boolean editable, boolean singleLine,
            OffsetMapping offsetMapping, s0_2 undoManager, Function1<TextFieldValue, Unit> onValueChange) {
        a = layout;
        b = clipboard;
        c = value;
        d = editable;
        e = singleLine;
        g = offsetMapping;
        h = undoManager;
        k = onValueChange;
    }

    /** Applies the typed commands to the value shown and hands the result to k. */
    public void a(List<CommitTextCommand> commands) {
        if (h != null) {
            h.record(c, false);
        }
        TextFieldValue value = c;
        for (CommitTextCommand command : commands) {
            value = command.apply(value);
        }
        k.invoke(value);
    }
}
