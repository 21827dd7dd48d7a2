/*
 * Checks the dialog flag pattern on a test composition: a remembered boolean state, set to true by
 * one button and to false by another, shows and hides a Close button across recompositions. It
 * also maps each kind of DialogFlagSetter to the value it writes and each kind of GuardedAction to
 * its result. It checks that CallbackRunner tests its callback only when invoked. The button
 * helper renders clickable text that the composition can find by its label and click.
 */
package app.export.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.diary.ui2.CallbackRunner;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.Composition;
import androidx.compose.runtime.PersistentCompositionLocalMap;

@RunWith(RobolectricTestRunner.class)
public class DialogFlagTest {
    private static void button(androidx.compose.runtime.Composer composer, String label, kotlin.jvm.functions.Function0 onClick) {
        // The long run of zeros and nulls passes the remaining Text parameters with their
        // defaults.
        androidx.compose.material3.TextKt.Text(label, androidx.compose.foundation.ClickableKt.clickable(androidx.compose.ui.Modifier.Companion, false, onClick, 7),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }

    @Test
    public void aRememberedFlagOpensAndClosesTheDialogAcrossRecompositions() {
        AtomicInteger passes = new AtomicInteger();
        Function2 screen = (composerArg, changed) -> {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            passes.incrementAndGet();
            // The remember pattern written out by hand: the state is created only on the first
            // pass and reused after that, so recompositions keep the flag.
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.Empty) {
                // Kind 0 is the only GuardedAction that yields a state, one holding false.
                remembered = new GuardedAction(0).invoke();
                composer.updateRememberedValue(remembered);
            }
            MutableState showDayPicker = (MutableState) remembered;
            button(composer, "Pick a day", new DialogFlagSetter(showDayPicker, 1));
            if ((Boolean) showDayPicker.getValue()) {
                button(composer, "Close", new CallbackRunner(() -> new DialogFlagSetter(showDayPicker, 2).invoke(), 2));
            }
            return Unit.INSTANCE;
        };
        Composition composition = new Composition(PersistentCompositionLocalMap.EMPTY, screen);
        assertFalse(composition.dump().contains("Close"));

        composition.click("Pick a day");
        // The click alone does not recompose; the pass count is still 1.
        assertEquals(1, passes.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper runs the recomposition, and the now true flag adds the Close
        // button.
        assertEquals(2, passes.get());
        assertTrue(composition.dump().contains("Text \"Close\" (clickable)"));

        composition.click("Close");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(composition.dump().contains("Close"));
        composition.dispose();
    }

    @Test
    public void eachKindWritesItsValueAndOnlyKindZeroMakesAState() {
        MutableState flag = (MutableState) new GuardedAction(0).invoke();
        assertEquals(Boolean.FALSE, flag.getValue());
        // Each kind's written value by index: kinds 0, 1, 4 and 5 write true; kinds 2, 3, 6 and 7
        // write false.
        boolean[] written = {true, true, false, false, true, true, false, false};
        for (int kind = 0; kind < written.length; kind++) {
            new DialogFlagSetter(flag, kind).invoke();
            assertEquals("kind " + kind, written[kind], flag.getValue());
        }
        assertThrows(kotlin.NotImplementedError.class, () -> new GuardedAction(1).invoke());
        assertThrows(kotlin.NotImplementedError.class, () -> new GuardedAction(2).invoke());
        // Kind 3 does nothing and returns Unit.
        assertSame(Unit.INSTANCE, new GuardedAction(3).invoke());
    }

    @Test
    public void callbackRunnerChecksItsCallbackOnlyWhenItRuns() {
        AtomicInteger runs = new AtomicInteger();
        assertSame(Unit.INSTANCE, new CallbackRunner(runs::incrementAndGet, 20).invoke());
        assertEquals(1, runs.get());
        CallbackRunner missing = new CallbackRunner(null, 5);
        // Constructing with a null callback succeeds; the NullPointerException only comes when the
        // runner is invoked.
        assertThrows(NullPointerException.class, missing::invoke);
    }
}
