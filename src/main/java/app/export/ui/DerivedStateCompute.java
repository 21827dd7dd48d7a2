package app.export.ui;

import H3.DayEntry;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.diary.ui2.DayStepper;
import app.route.CheckVideoRoute;
import app.route.Route;
import app.session.SessionHost;
import app.session.SessionStartJob;
import app.video.RecordingStarter;

import java.time.LocalDate;

import java.util.List;

import r4.SourceAvailable;
import r4.SourceState;
import r4.ToggleMode;
import r4.ToggleState;

import org.koin.core.parameter.ParametersHolder;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of nine no-argument actions chosen by kind, casting target to the type that kind
 * expects. A target of the wrong type throws ClassCastException only when invoke runs. Kind 0
 * computes ExportViewModel's derived date. Kinds 1–4 and 7 forward to another callable's invoke,
 * and kind 4 re-enters this class with the target's own kind. Kind 5 launches a recording job,
 * kind 6 packs route fields into Koin parameters, and any other kind resolves a ToggleMode from
 * three states.
 */
public final class DerivedStateCompute implements Function0 {
    public final int kind;
    public final Object target;

    public DerivedStateCompute(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ExportViewModel exportViewModel = (ExportViewModel) this.target;
                Intrinsics.checkNotNullParameter(exportViewModel, "this$0");
                // Reading selectedVideos inside the derivedStateOf block makes it a dependency, so
                // the date is recomputed when the selection changes. With an empty selection the
                // result is today's date as of that computation.
                DayEntry dayEntry = (DayEntry) CollectionsKt.firstOrNull((List) exportViewModel.selectedVideos.getValue());
                return dayEntry != null ? dayEntry.date : LocalDate.now();
            case 1:
                ((DayStepper) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((DayStepper) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                ((RecordingStarter) this.target).invoke();
                return Unit.INSTANCE;
            case 4:
                ((DerivedStateCompute) this.target).invoke();
                return Unit.INSTANCE;
            case 5:
                SessionHost sessionHost = (SessionHost) this.target;
                // launch returns at once and the job runs in sessionHost's scope, so this call
                // never waits for the job.
                BuildersKt.launch(sessionHost.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new j4.RecordingSessionJob(sessionHost, null));
                return Unit.INSTANCE;
            case 6:
                Route route = (Route) this.target;
                Intrinsics.checkNotNullParameter(route, "$page");
                // Any Route other than CheckVideoRoute throws ClassCastException here. The date
                // goes in at index 0 and the content URI at index 1.
                CheckVideoRoute checkVideoRoute = (CheckVideoRoute) route;
                Object[] args = {checkVideoRoute.date, checkVideoRoute.videoContentUri};
                return new ParametersHolder(2, ArraysKt.toMutableList(args));
            case 7:
                ((ExportActionRef) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ToggleState toggleState = (ToggleState) this.target;
                Intrinsics.checkNotNullParameter(toggleState, "this$0");
                Boolean value = (Boolean) toggleState.primary.getValue();
                // Trace: primary null gives DEFAULT; primary true gives PRIMARY; primary false
                // with secondary null gives DEFAULT; primary false, secondary true and a source
                // not SourceAvailable gives ALTERNATE; every other case gives SECONDARY.
                ToggleMode toggleMode = ToggleMode.DEFAULT;
                if (value != null) {
                    if (value.booleanValue()) {
                        toggleMode = ToggleMode.PRIMARY;
                    } else {
                        Boolean bool = (Boolean) toggleState.secondary.getValue();
                        if (bool != null) {
                            toggleMode = bool.booleanValue() && !(((SourceState) toggleState.source.getValue()) instanceof SourceAvailable) ? ToggleMode.ALTERNATE
                                    : ToggleMode.SECONDARY;
                        }
                    }
                }
                return toggleMode;
        }
    }
}
