/*
 * Content lambda for a NavHost: it is called with the host scope, the Route currently shown, the
 * Composer and change flags, and it composes the screen matching that route's type. Each branch
 * resolves its ViewModel through Koin from the current ViewModelStoreOwner. Navigation callbacks
 * built from RouteNavigation, RouteNavigationCallback or PopAction are remembered so that the same
 * instance is reused until its keys change. The four constructor values are shared by every
 * branch. A route type with no branch throws NoWhenBranchMatchedException.
 */
package app.route;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.Composer;

import adapters.ActivityAction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.diary.export.DiaryExportViewModel;
import app.diary.ui.ComposeHelpersKt;
import app.export.ui.DerivedStateCompute;
import app.export.ui.ExportViewModel;
import app.video.CameraViewModel;

import camera.VideoRouteScreensKt;

import dev.olshevski.navigation.reimagined.NavController;

import diaryview.ExportDiaryViewRouteKt;

import exportview.ExportDiaryViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import review.RecordingReviewViewModel;

import screens.RouteScreensKt;

import dev.olshevski.navigation.reimagined.NavHostScope;

/**
 * Receives its navigation controller, activity dependencies, back callback and pop permission
 * once, at construction; invoke runs again on every recomposition of a page.
 */
public final class NavHostContent implements Function4 {
    public final NavController navController;
    public final ActivityAction dependencies;
    public final FunctionReferenceImpl onBack;
    /**
     * Given to the diary screens and used as a key for PopAction, so a change here rebuilds that
     * callback.
     */
    public final boolean canPop;

    public NavHostContent(NavController navController, ActivityAction dependencies, FunctionReferenceImpl onBack, boolean canPop) {
        this.navController = navController;
        this.dependencies = dependencies;
        this.onBack = onBack;
        this.canPop = canPop;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object $this$NavHost, Object page, Object composer, Object $changed) {
        NavHostScope navHostScope = (NavHostScope) $this$NavHost;
        Route route = (Route) page;
        Composer $composer = (Composer) composer;
        int i = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(navHostScope, "$this$NavHost");
        Intrinsics.checkNotNullParameter(route, "page");
        int $dirty = i;
        // When the caller's flags say nothing about the page in the bits masked by 112, the
        // composer is asked directly: 32 is recorded if the route changed, 16 if it did not.
        if ((i & 112) == 0) {
            $dirty |= $composer.changed(route) ? 32 : 16;
        }
        // Skipping needs both the unchanged-page bit pattern and getSkipping() returning true. Otherwise the
        // matching branch below runs in full.
        if (($dirty & 721) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // On the first pass, rememberedValue returns this sentinel, which is what makes each
            // callback below get created exactly once before it is cached.
            Object empty = Composer.Companion.Empty;
            NavController controller = this.navController;
            ActivityAction dependencies = this.dependencies;
            // Each route type opens its own replaceable group with a distinct key, so switching
            // route type does not reuse the previous screen's remembered slots.
            if (route instanceof CalendarRoute) {
                $composer.startReplaceableGroup(1595309085);
                $composer.startReplaceableGroup(-924953623);
                // Resolving a ViewModel needs a ViewModelStoreOwner; without one the branch throws
                // instead of composing a screen with no ViewModel.
                ViewModelStoreOwner owner = l2.b_2.a($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner);
                Scope scope = KoinApplicationKt.currentKoinScope($composer);
                // No parameter supplier is given here, and the lookup goes through the owner's
                // ViewModelStore, so recompositions receive the instance already stored there.
                ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExportViewModel.class), owner.getViewModelStore(), extras, scope, null);
                $composer.end(false);
                ExportViewModel exportViewModel = (ExportViewModel) resolved;
                $composer.startReplaceableGroup(1595312056);
                boolean invalid = $composer.changed(controller);
                Object remembered = $composer.rememberedValue();
                // The callback is rebuilt only on the first pass or when the controller instance
                // changes; otherwise exportRoute receives the same object as before.
                if (invalid || remembered == empty) {
                    // Action 0 navigates to RecordVideoRoute.
                    remembered = new RouteNavigation(controller, 0);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 onRecordVideo = (Function0) remembered;
                $composer.end(false);
                $composer.startReplaceableGroup(1595315518);
                boolean invalid2 = $composer.changed(controller);
                Object remembered2 = $composer.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    // Action 1 navigates to ExportDiaryCreateRoute.
                    remembered2 = new RouteNavigation(controller, 1);
                    $composer.updateRememberedValue(remembered2);
                }
                Function0 onExportDiary = (Function0) remembered2;
                $composer.end(false);
                RouteScreensKt.exportRoute(exportViewModel, onRecordVideo, onExportDiary, dependencies, $composer, 8);
                $composer.end(false);
            } else if (route instanceof RecordVideoRoute) {
                $composer.startReplaceableGroup(1595321210);
                $composer.startReplaceableGroup(-924953623);
                ViewModelStoreOwner owner = l2.b_2.a($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner);
                Scope scope = KoinApplicationKt.currentKoinScope($composer);
                ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CameraViewModel.class), owner.getViewModelStore(), extras, scope, null);
                $composer.end(false);
                CameraViewModel cameraViewModel = (CameraViewModel) resolved;
                $composer.startReplaceableGroup(1595324262);
                boolean invalid = $composer.changed(controller);
                Object remembered = $composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // Action 0 takes the captured Uri and navigates to a CheckVideoRoute stamped
                    // with today's date.
                    remembered = new RouteNavigationCallback(controller, 0);
                    $composer.updateRememberedValue(remembered);
                }
                Function1 onCaptured = (Function1) remembered;
                $composer.end(false);
                // onBack is cast to Function0, so whatever reference is supplied must also implement
                // Function0, as PopReference does.
                VideoRouteScreensKt.cameraRoute(cameraViewModel, onCaptured, (Function0) this.onBack, $composer, 8);
                $composer.end(false);
            } else if (route instanceof CheckVideoRoute) {
                $composer.startReplaceableGroup(-2084182095);
                $composer.startReplaceableGroup(1595337547);
                boolean invalid = $composer.changed(controller);
                Object remembered = $composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // Action 2 trims the back stack back to the latest CalendarRoute entry. The
                    // same callback is passed below for two different screen events.
                    remembered = new RouteNavigation(controller, 2);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 onBackToCalendar = (Function0) remembered;
                $composer.end(false);
                $composer.startReplaceableGroup(1595342989);
                // This is true only when the check at the top recorded 32, meaning the route
                // changed. In that case the parameter lambda is rebuilt around the new route.
                boolean pageChanged = ($dirty & 112) == 32;
                Object remembered2 = $composer.rememberedValue();
                if (pageChanged || remembered2 == empty) {
                    // Captures this route; the result is used only as the parameter supplier for
                    // resolving RecordingReviewViewModel.
                    remembered2 = new DerivedStateCompute(6, route);
                    $composer.updateRememberedValue(remembered2);
                }
                Function0 parameters = (Function0) remembered2;
                $composer.end(false);
                $composer.startReplaceableGroup(-924953623);
                ViewModelStoreOwner owner = l2.b_2.a($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner);
                Scope scope = KoinApplicationKt.currentKoinScope($composer);
                ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RecordingReviewViewModel.class), owner.getViewModelStore(), extras, scope, parameters);
                $composer.end(false);
                RecordingReviewViewModel viewModel = (RecordingReviewViewModel) resolved;
                $composer.startReplaceableGroup(1595347141);
                boolean canPop = this.canPop;
                // The non-short-circuit | makes both changed calls run on every pass, so the
                // composer sees the same sequence of checks each time.
                boolean invalid3 = $composer.changed(canPop) | $composer.changed(controller);
                Object remembered3 = $composer.rememberedValue();
                if (invalid3 || remembered3 == empty) {
                    // Pops only when canPop is true; otherwise invoking it does nothing.
                    remembered3 = new PopAction(canPop, controller);
                    $composer.updateRememberedValue(remembered3);
                }
                Function0 onPop = (Function0) remembered3;
                $composer.end(false);
                // onBackToCalendar fills both the second and the fourth argument, so both of those
                // screen events lead back to the calendar entry.
                ComposeHelpersKt.RecordingReviewScreen(viewModel, onBackToCalendar, onPop, onBackToCalendar, $composer, 8);
                $composer.end(false);
            } else if (route instanceof ExportDiaryCreateRoute) {
                $composer.startReplaceableGroup(1595355031);
                $composer.startReplaceableGroup(-924953623);
                ViewModelStoreOwner owner = l2.b_2.a($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner);
                Scope scope = KoinApplicationKt.currentKoinScope($composer);
                ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DiaryExportViewModel.class), owner.getViewModelStore(), extras, scope, null);
                $composer.end(false);
                DiaryExportViewModel diaryExportViewModel = (DiaryExportViewModel) resolved;
                Function0 onBack = (Function0) this.onBack;
                $composer.startReplaceableGroup(1595360256);
                boolean invalid = $composer.changed(controller);
                Object remembered = $composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // Action 1 treats its argument as an ExportedVideo and navigates to an
                    // ExportDiaryViewRoute that wraps it.
                    remembered = new RouteNavigationCallback(controller, 1);
                    $composer.updateRememberedValue(remembered);
                }
                Function1 onExported = (Function1) remembered;
                $composer.end(false);
                // canPop goes to the screen together with onBack, leaving the screen to decide
                // whether going back is offered.
                RouteScreensKt.diaryExportRoute(diaryExportViewModel, this.canPop, onBack, onExported, $composer, 8);
                $composer.end(false);
            } else if (route instanceof ExportDiaryViewRoute) {
                $composer.startReplaceableGroup(-2083294968);
                $composer.startReplaceableGroup(-924953623);
                ViewModelStoreOwner owner = l2.b_2.a($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner);
                Scope scope = KoinApplicationKt.currentKoinScope($composer);
                ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExportDiaryViewModel.class), owner.getViewModelStore(), extras, scope, null);
                $composer.end(false);
                ExportDiaryViewModel viewModel = (ExportDiaryViewModel) resolved;
                // The instanceof test on this branch guarantees this cast succeeds.
                ExportDiaryViewRoute viewRoute = (ExportDiaryViewRoute) route;
                Function0 onBack = (Function0) this.onBack;
                // The video comes from the route itself rather than from the ViewModel, so each
                // back-stack entry shows its own export.
                ExportDiaryViewRouteKt.diaryExportView(viewModel, viewRoute.exportedVideo, dependencies, this.canPop, onBack, $composer, 72);
                $composer.end(false);
            } else {
                // Any Route subclass without a branch above reaches this point. It opens and
                // closes an empty group, then throws.
                $composer.startReplaceableGroup(1595309132);
                $composer.end(false);
                throw new NoWhenBranchMatchedException();
            }
        }
        // Both the skipped path and the composed path end here; the lambda returns no value of its
        // own.
        return Unit.INSTANCE;
    }
}
