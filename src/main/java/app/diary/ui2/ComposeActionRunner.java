/*
 * Re-runs one of five composables when Compose restarts a scope, taking the Composer and an int
 * from the restart call and the two values captured at construction. Kind decides which composable
 * is called and how target and handler are cast. Kind 0 calls DialogActions.DismissAction, 1 calls
 * QualityPicker.checkVideoQualitySupport, 2 calls SingleVideoScreen.SingleVideoDiaryContent, 3
 * calls DiaryScreens.GlobalDiaryPlayControls, and any other kind calls
 * DiaryScreens.VideoListActions. Each branch passes the stored flags, with the lowest bit set,
 * through updateChangedFlags.
 */
package app.diary.ui2;

import adapters.ActivityAction;

import app.export.ui.ExportActionRef;

import android.util.Size;

import dialogs.DialogActions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.VideoRecord;

import playback.PlayerController;

import quality.QualityPicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import screens.DiaryScreens;

import single.SingleVideoScreen;

import kotlin.Unit;

/**
 * Restart block for several composables. kind picks which one to re-run, and target and handler are
 * cast to the types that kind expects. If kind and the captured objects do not match, the call
 * fails with ClassCastException at invoke time.
 */
public final class ComposeActionRunner implements Function2 {
    public final int kind;
    /**
     * Changed flags of the original call, replayed on each restart.
     */
    public final int flags;
    public final Object target;
    public final Object handler;
    /**
     * Parameter order is flags, kind, ref, callback. ref is stored in target and callback in handler.
     */
    public ComposeActionRunner(final int flags, final int kind, final Object ref, final Object callback) {
        this.kind = kind;
        this.target = ref;
        this.handler = callback;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object aRef, Object aCallback) {
        switch (kind) {
            case 0: {
                final Composer c = (Composer) aRef;
                final int callback = (int)aCallback;
                final ExportActionRef ref = (ExportActionRef) target;
                final Function0 dismissDialog = (Function0) handler;
                // flags | 1 sets the lowest bit, which Compose's restart path reads as a request
                // to run the composable rather than skip it.
                DialogActions.DismissAction(ref, dismissDialog, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }

            case 1: {
                final Composer c = (Composer) aRef;
                final int qualities = (int)aCallback;
                final Size maxSize = (Size) target;
                final Function1 onQuality = (Function1) handler;
                QualityPicker.checkVideoQualitySupport(maxSize, onQuality, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }

            case 2: {
                final Composer c = (Composer) aRef;
                final int callback = (int)aCallback;
                final VideoRecord video = (VideoRecord) target;
                final PlayerController processor = (PlayerController) handler;
                SingleVideoScreen.SingleVideoDiaryContent(video, processor, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }

            case 3: {
                final Composer c = (Composer) aRef;
                int callback = (int)aCallback;
                final String backgroundColor = (String) target;
                final Function0 onClick = (Function0) handler;
                // This call takes the flags and composer first and the captured values last, in
                // the order onClick then backgroundColor, unlike the other branches.
                DiaryScreens.GlobalDiaryPlayControls(RecomposeScopeImplKt.updateChangedFlags(flags | 1), c, onClick, backgroundColor);
                return Unit.INSTANCE;
            }

            // Any kind other than 0 to 3 lands here and expects an ExportActionRef in target and
            // an ActivityAction in handler.
            default: {
                final Composer c = (Composer) aRef;
                final int callback = (int)aCallback;
                final ExportActionRef controller = (ExportActionRef) target;
                final ActivityAction navigator = ((ActivityAction) handler);
                DiaryScreens.VideoListActions(controller, navigator, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
