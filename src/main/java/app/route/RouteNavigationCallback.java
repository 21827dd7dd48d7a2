/*
 * One-argument callbacks that turn a screen's result into the next destination, with the behaviour
 * chosen by an action number fixed at construction. Action 0 expects a Uri and pushes a
 * CheckVideoRoute dated today. Any other value expects an ExportedVideo and pushes an
 * ExportDiaryViewRoute. An argument of the wrong type fails the cast, and a null argument fails
 * the not-null check.
 */
package app.route;

import android.net.Uri;

import java.time.LocalDate;

import dev.olshevski.navigation.reimagined.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import dev.olshevski.navigation.reimagined.NavControllerExtKt;

import video.ExportedVideo;

public final class RouteNavigationCallback implements Function1 {
    public final int action;
    public final NavController navController;

    public RouteNavigationCallback(NavController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.action) {
            case 0:
                Uri videoContentUri = (Uri) p0;
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                Intrinsics.checkNotNullParameter(videoContentUri, "videoContentUri");
                // The date is taken from the system clock in the default time zone at the moment
                // the capture callback fires, not at the moment of recording.
                LocalDate now = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                NavControllerExtKt.navigate(this.navController, new CheckVideoRoute(now, videoContentUri));
                return Unit.INSTANCE;
            // Every action other than 0 lands here, including 1, which NavHostContent uses for the
            // diary export result.
            default:
                ExportedVideo it = (ExportedVideo) p0;
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                Intrinsics.checkNotNullParameter(it, "it");
                NavControllerExtKt.navigate(this.navController, new ExportDiaryViewRoute(it));
                return Unit.INSTANCE;
        }
    }
}
