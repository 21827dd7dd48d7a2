/*
 * Stores four captured values, a Function slot and a changed mask, then replays one composable
 * call, chosen by kind, when Compose invokes it with a Composer and an int. Four constructors fill
 * the same slots in different orders. Two of them fix the kind, at 7 and 6, and two take the kind
 * as their last argument, differing in which slot gets the Function. invoke casts the slots back
 * to the types that kind expects, so a slot filled differently from what its branch reads throws
 * ClassCastException. Every branch sets the low bit of changed before forwarding and returns Unit.
 */
package app.export.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import J5.ExportDestination;

import L3.DateDialogs;

import L4.DayPickerContent;

import O0.PanelModifier;

import adapters.ActivityAction;

import app.diary.ui.ComposeHelpersKt;
import app.diary.ui2.DayStepper;
import app.video.RecordingStarter;
import app.video.RecordingState;

import d4.RequestedPermissions;

import e4.ReviewViewModel;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import o0.PermissionListenerHolder;

import q5.PermissionScreens;

import kotlin.Function;
import kotlin.Unit;

import z.PermissionHelpers;

// Composable lambda; kind selects which screen is called with the captured values.
public final class ScreenLambdaWrapper implements Function2 {
    public final int kind;
    /**
     * The slot names do not describe roles; what each slot holds is fixed only by the branch that
     * reads it.
     */
    public final Object tertiary;
    public final Object primary;
    public final Function callback;
    public final Object secondary;
    public final int changed;

    /**
     * Fixes kind 7, stores the first action in tertiary, the second in primary and the third in
     * callback, which is the order the default branch reads them back.
     */
    public ScreenLambdaWrapper(ActivityAction activityAction, ActivityAction activityAction2, ActivityAction activityAction3, PermissionListenerHolder permissionListenerHolder, int i) {
        this.kind = 7;
        this.tertiary = activityAction;
        this.primary = activityAction2;
        this.callback = activityAction3;
        this.secondary = permissionListenerHolder;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExportViewModel exportViewModel = (ExportViewModel) this.primary;
                Function0 function0 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function0, "$onRecordTodayVideoClick");
                Function0 function02 = (Function0) this.secondary;
                Intrinsics.checkNotNullParameter(function02, "$exportFullVideo");
                // Expects primary to hold the view model, callback the record callback, secondary
                // the export callback and tertiary an ActivityAction.
                ExportDestination.Content(exportViewModel, function0, function02, (ActivityAction) this.tertiary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                String str = (String) this.primary;
                Intrinsics.checkNotNullParameter(str, "$currentDate");
                DayStepper dayStepper = (DayStepper) this.secondary;
                // DayPicker gets the secondary stepper before the tertiary one, so swapping them
                // at construction swaps their roles in the picker.
                DayStepper dayStepper2 = (DayStepper) this.tertiary;
                Function0 function03 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function03, "$openDayPicker");
                DayPickerContent.DayPicker(str, dayStepper, dayStepper2, function03, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LocalDate localDate = (LocalDate) this.primary;
                Intrinsics.checkNotNullParameter(localDate, "$firstPossibleDate");
                Function1 function1 = (Function1) this.tertiary;
                Intrinsics.checkNotNullParameter(function1, "$onDateSelected");
                Function0 function04 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function04, "$onDismiss");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // secondary goes in as a LocalDate with no null check, so a null value is passed
                // on; only the first possible date is checked.
                DateDialogs.DatePicker(localDate, (LocalDate) this.secondary, function1, function04, composer3, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActivityAction activityAction = (ActivityAction) this.primary;
                ExportActionRef exportActionRef = (ExportActionRef) this.callback;
                List list = (List) this.secondary;
                Intrinsics.checkNotNullParameter(list, "$acquiredPermissions");
                // tertiary must be an actual ArrayList, while secondary only needs to be some
                // List; any other List type in tertiary throws ClassCastException.
                ArrayList arrayList = (ArrayList) this.tertiary;
                Intrinsics.checkNotNullParameter(arrayList, "$requiredPermissions");
                // callback must be an ExportActionRef instance, not just any Function0.
                PermissionScreens.PermissionRequest(activityAction, exportActionRef, list, arrayList, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                RequestedPermissions requestedPermissions = (RequestedPermissions) this.primary;
                ActivityAction activityAction2 = (ActivityAction) this.callback;
                ExportActionRef exportActionRef2 = (ExportActionRef) this.secondary;
                PermissionListenerHolder permissionListenerHolder = (PermissionListenerHolder) this.tertiary;
                Intrinsics.checkNotNullParameter(permissionListenerHolder, "$permissionResultListenerHolder");
                // Only the listener holder is null-checked; the permissions object, the action and
                // the reference pass through unchecked.
                PermissionHelpers.PermissionGate(requestedPermissions, activityAction2, exportActionRef2, permissionListenerHolder, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewViewModel reviewViewModel = (ReviewViewModel) this.primary;
                Intrinsics.checkNotNullParameter(reviewViewModel, "$viewModel");
                Function0 function05 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function05, "$onCancelClick");
                Function0 function06 = (Function0) this.secondary;
                Intrinsics.checkNotNullParameter(function06, "$onRetakeClick");
                Function0 function07 = (Function0) this.tertiary;
                Intrinsics.checkNotNullParameter(function07, "$onAccepted");
                // The view model and all three callbacks are null-checked before the review screen
                // is called.
                ComposeHelpersKt.RecordingReviewScreen(reviewViewModel, function05, function06, function07, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                RecordingState recordingState = (RecordingState) this.primary;
                Intrinsics.checkNotNullParameter(recordingState, "$state");
                RecordingStarter recordingStarter = (RecordingStarter) this.secondary;
                Function0 function08 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function08, "$onCloseClick");
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The panel modifier comes from tertiary, which the kind 6 constructor fills, and
                // is not null-checked.
                ComposeHelpersKt.ExportStatusPanel(recordingState, recordingStarter, function08, (PanelModifier) this.tertiary, composer7, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every kind outside 0–6 lands here and reads tertiary, primary and callback as
                // the three actions, then secondary as the listener holder.
                ActivityAction activityAction3 = (ActivityAction) this.tertiary;
                ActivityAction activityAction4 = (ActivityAction) this.primary;
                ActivityAction activityAction5 = (ActivityAction) this.callback;
                PermissionListenerHolder permissionListenerHolder2 = (PermissionListenerHolder) this.secondary;
                Intrinsics.checkNotNullParameter(permissionListenerHolder2, "$permissionResultListenerHolder");
                PermissionHelpers.PermissionRequester(activityAction3, activityAction4, activityAction5, permissionListenerHolder2, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 6 and fills the slots in the layout that branch reads: state in primary, starter
     * in secondary, close callback in callback, modifier in tertiary.
     */
    public ScreenLambdaWrapper(RecordingState recordingState, RecordingStarter recordingStarter, Function0 function0, PanelModifier panelModifier, int i) {
        this.kind = 6;
        this.primary = recordingState;
        this.secondary = recordingStarter;
        this.callback = function0;
        this.tertiary = panelModifier;
        this.changed = i;
    }

    /**
     * The generic Function goes into tertiary and the Function0 into callback; the changed mask
     * comes before kind in the arguments.
     */
    public ScreenLambdaWrapper(Object obj, Object obj2, Function function, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = function;
        this.callback = function0;
        this.changed = i;
    }

    /**
     * Unlike the constructor above, the Function goes into callback, and both remaining objects
     * fill secondary and then tertiary.
     */
    public ScreenLambdaWrapper(Object obj, Function function, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.callback = function;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.changed = i;
    }
}
