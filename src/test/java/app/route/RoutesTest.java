/*
 * Checks the app's navigation routes in three ways. Each route must survive a Parcel round trip,
 * the navigation callbacks must push and pop the expected destinations, and kind 2 must trim the
 * back stack as expected. roundTrip parcels a route and reads it back, and destinations lists the
 * back stack's destinations in order.
 */
package app.route;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import dev.olshevski.navigation.reimagined.NavController;
import dev.olshevski.navigation.reimagined.NavEntry;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import dev.olshevski.navigation.reimagined.NavControllerExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import setup.FirstRoute;
import setup.ThirdRoute;

import video.ExportedVideo;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    /**
     * Writing leaves the position at the end, so it is rewound to 0 before reading. recycle sits
     * in finally so the parcel goes back to the pool even when reading throws.
     */
    private static Object roundTrip(Parcelable route, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            route.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static List<Object> destinations(NavController controller) {
        List<Object> result = new ArrayList<>();
        for (Object entry : controller.getBackstack().getEntries()) {
            result.add(((NavEntry) entry).getDestination());
        }
        return result;
    }

    @Test
    public void everyRouteSurvivesAParcelRoundTrip() {
        Uri uri = Uri.parse("content://media/external/video/media/7");
        CheckVideoRoute check = new CheckVideoRoute(LocalDate.of(2024, 2, 29), uri);
        assertEquals(check, roundTrip(check, CheckVideoRoute.CREATOR));
        ExportDiaryViewRoute view = new ExportDiaryViewRoute(
                new ExportedVideo("Full Video Diary", "Full Video Diary", new File("/data/export/export.mp4")));
        assertEquals(view, roundTrip(view, ExportDiaryViewRoute.CREATOR));
        assertEquals(CalendarRoute.INSTANCE, roundTrip(CalendarRoute.INSTANCE, CalendarRoute.CREATOR));
        assertEquals(RecordVideoRoute.INSTANCE, roundTrip(RecordVideoRoute.INSTANCE, RecordVideoRoute.CREATOR));
        assertEquals(ExportDiaryCreateRoute.INSTANCE,
                roundTrip(ExportDiaryCreateRoute.INSTANCE, ExportDiaryCreateRoute.CREATOR));
        assertEquals(FirstRoute.INSTANCE, roundTrip(FirstRoute.INSTANCE, FirstRoute.CREATOR));
    }

    /**
     * The stack becomes Calendar, then RecordVideo from kind 0, then a CheckVideoRoute for today's
     * date and the picked URI. PopAction with false leaves all three entries, and PopReference
     * with true pops back to two. Kind 5 then pushes ThirdRoute as the third entry.
     */
    @Test
    public void callbacksNavigateAndPopOnlyWhenAllowed() {
        NavController controller = new NavController(CalendarRoute.INSTANCE);
        new RouteNavigation(controller, 0).invoke();
        new RouteNavigationCallback(controller, 0).invoke(Uri.parse("content://media/1"));
        assertEquals(new CheckVideoRoute(LocalDate.now(), Uri.parse("content://media/1")),
                destinations(controller).get(2));
        new PopAction(false, controller).invoke();
        assertEquals(3, destinations(controller).size());
        new PopReference(true, controller, 1).invoke();
        assertEquals(List.of(CalendarRoute.INSTANCE, RecordVideoRoute.INSTANCE), destinations(controller));
        new RouteNavigation(controller, 5).invoke();
        assertEquals(ThirdRoute.INSTANCE, destinations(controller).get(2));
    }

    /**
     * From Calendar, RecordVideo, Calendar, ExportDiaryCreate, RecordVideo, kind 2 drops
     * everything after the latest Calendar, leaving three entries. A stack without Calendar comes
     * back with the same entries.
     */
    @Test
    public void trimmingKeepsTheStackUpToTheLatestCalendarOrLeavesItWithoutOne() {
        NavController controller = new NavController(CalendarRoute.INSTANCE);
        NavControllerExtKt.navigate(controller, RecordVideoRoute.INSTANCE);
        NavControllerExtKt.navigate(controller, CalendarRoute.INSTANCE);
        NavControllerExtKt.navigate(controller, ExportDiaryCreateRoute.INSTANCE);
        NavControllerExtKt.navigate(controller, RecordVideoRoute.INSTANCE);
        new RouteNavigation(controller, 2).invoke();
        assertEquals(List.of(CalendarRoute.INSTANCE, RecordVideoRoute.INSTANCE, CalendarRoute.INSTANCE),
                destinations(controller));

        NavController noCalendar = new NavController(RecordVideoRoute.INSTANCE);
        NavControllerExtKt.navigate(noCalendar, ExportDiaryCreateRoute.INSTANCE);
        // The entries are captured before the call, so the comparison shows nothing was popped or
        // pushed.
        List before = noCalendar.getBackstack().getEntries();
        new RouteNavigation(noCalendar, 2).invoke();
        assertEquals(before, noCalendar.getBackstack().getEntries());
    }
}
