// Stand-in for Compose material's DatePicker: the month on show with buttons to the
// previous and next month, and a button per day, enabled when the day may be picked; each day's content
// description is its ISO date. The headline shows the picked day.
package androidx.compose.material3;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layouts.LayoutPolicy;

import node.UiNode;

import ui.ModifierElement;
import ui.UiModifier;

public final class DatePickerKt {
    private DatePickerKt() {
    }

    /**
     * The dateFormatter, title, headline, showModeToggle and colors parameters are ignored, though
     * Compose's DatePicker uses them for its header, its input-mode toggle and its styling; here
     * the headline is always the picked day as an ISO date.
     */
    public static void DatePicker(DatePickerState state, androidx.compose.ui.Modifier modifier, Object dateFormatter, Object title, Object headline,
            boolean showModeToggle, Object colors, androidx.compose.runtime.Composer composer, int changed) {
        YearMonth month = state.displayedMonth();
        Long selected = state.getSelectedDateMillis();
        composer.startLayout(-1840727866, new LayoutPolicy("Column", null, null),
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
        composer.emitLeaf(1, "Text", androidx.compose.ui.Modifier.Companion).text = selected == null ? "No date selected"
                : LocalDate.ofInstant(Instant.ofEpochMilli(selected), ZoneOffset.UTC).toString();
        composer.startLayout(2, new LayoutPolicy("Row", null, null), androidx.compose.ui.Modifier.Companion);
        button(composer, 3, "<", "Previous month", true, () -> state.showMonth(month.minusMonths(1)));
        composer.emitLeaf(4, "Text", androidx.compose.ui.Modifier.Companion).text =
                month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.getYear();
        button(composer, 5, ">", "Next month", true, () -> state.showMonth(month.plusMonths(1)));
        composer.endLayout();
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            LocalDate date = month.atDay(day);
            button(composer, 100 + day, String.valueOf(day), date.toString(), state.isSelectable(date),
                    () -> state.select(date));
        }
        composer.endLayout();
    }

    private static void button(androidx.compose.runtime.Composer composer, int key, String text, String description, boolean enabled,
            Runnable onClick) {
        Function0 handler = () -> {
            onClick.run();
            return Unit.INSTANCE;
        };
        UiNode node = composer.emitLeaf(key, "Text",
                UiModifier.with(androidx.compose.ui.Modifier.Companion, ModifierElement.clickable(handler, enabled)));
        node.text = text;
        node.contentDescription = description;
    }
}
