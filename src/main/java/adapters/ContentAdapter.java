/*
 * Composable bodies taking a Composer and change flags: kind 0 draws the app root for the captured
 * MainActivity, and other kinds draw a date picker for the captured state. When the composer may
 * skip, each branch jumps to the end of its group instead of emitting content.
 */
package adapters;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import com.lukeneedham.videodiary.MainActivity;

import ui.RootKt;

import kotlin.Unit;

/**
 * Composable body; kind 0 draws the root for MainActivity, and any other kind passes the captured
 * DatePickerState to DatePickerKt.DatePicker.
 */
public final class ContentAdapter implements Function2 {

    public final int kind;

    public final Object captured;

    public ContentAdapter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        switch (this.kind) {
            case 0:
                // Change flags passed in by the caller; only the masked bits decide whether this
                // call may be skipped.
                int i2 = ((Number) obj2).intValue();

                // Skip when the composer allows it and nothing changed.
                if ((i2 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    MainActivity mainActivity = (MainActivity) this.captured;
                    // Each callback is a bound ActivityAction of arity 1 whose kind selects the
                    // activity action: 0 shares, 1 sets the orientation, 2 requests a permission.
                    // The activity's rootState is passed along with them.
                    RootKt.Root(new ActivityAction( 1, mainActivity, MainActivity.class,  "share",  "share(Lcom/example/videodiary/domain/model/ShareRequest;)V",  0,  0), new ActivityAction( 1, mainActivity, MainActivity.class,  "setOrientation",  "setOrientation(Lcom/example/videodiary/domain/model/Orientation;)V",  0,  1), new ActivityAction( 1, mainActivity, MainActivity.class,  "requestPermission",  "requestPermission(Ljava/lang/String;)V",  0,  2), mainActivity.rootState, composer, 4096);
                }
                return Unit.INSTANCE;
            default:
                int i3 = ((Number) obj2).intValue();
                if ((i3 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    DatePickerState datePickerState = (DatePickerState) this.captured;

                    // Only the state is passed; the remaining parameters are null or false and the
                    // flags are 0.
                    DatePickerKt.DatePicker(datePickerState, null, null, null, null, false, null, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
