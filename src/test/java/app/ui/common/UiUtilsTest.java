/*
 * Tests the UiUtils helpers, mostly through the companion held in UI. The areas are font matching
 * and typeface creation, text, audio and number helpers, subtitle segments, focus searches, media
 * path lookup, density, several composables, and mouse and touch selection. Composables run in
 * throwaway compositions from compose, or in a real activity for the size screen. idle drains the
 * main looper wherever a step posts work. Pointer tests drive the suspend selection code through
 * runBlocking with PointerScript input.
 */
package app.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Range;
import android.util.Size;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.camera.video.AudioSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.media3.extractor.text.SubtitleParser;

import androidx.compose.ui.unit.DensityWithConverter;

import androidx.concurrent.futures.AbstractResolvableFuture.Listener;
import androidx.concurrent.futures.AbstractResolvableFuture.Waiter;
import androidx.concurrent.futures.AbstractResolvableFuture;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.lazy.LazyListState;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import playback.VideoPlayerController;

import runtime.Composition;
import androidx.compose.runtime.PersistentCompositionLocalMap;

import androidx.compose.foundation.text.selection.ClicksCounter;

import video.TodayVideoState;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {
    /**
     * Holds the companion so its members read as UI.name.
     */
    private static final UiUtils.Companion UI = UiUtils.Companion;
    private final Context context = RuntimeEnvironment.getApplication();

    /** The base's own font helpers; the app makes no subclass, so the abstract members do nothing here. */
    private static final class Fonts extends UiUtils {
        public Typeface createFromFontInfo(Context c, FontInfo[] f, int s) { return null; }
        public Typeface createFromResourceEntry(Context c, FontResourcesParserCompat.FontFamilyFilesResourceEntry e, Resources r, int s) { return null; }
        public void compareAndSetNext(Waiter n, Waiter x) {}
        public void setThread(Waiter n, Thread t) {}
        public boolean compareAndSetHead(AbstractResolvableFuture f, Listener e, Listener u) { return false; }
        public boolean compareAndSetValue(AbstractResolvableFuture f, Object e, Object u) { return false; }
        public boolean compareAndSetTail(AbstractResolvableFuture f, Waiter e, Waiter u) { return false; }
    }

    private static FontInfo font(int weight, boolean italic) {
        return new FontInfo(Uri.EMPTY, 0, weight, italic, 0);
    }

    /**
     * Style 3 asks for weight 700 italic. The 600 italic is 100 off in weight while bold only
     * misses italic, and bold wins, so weight counts for more. Style 0 asks for 400 upright; 300
     * and 500 tie at 100 off, so the first listed is kept. Style 2 asks for 400 italic and takes
     * the italic font.
     */
    @Test
    public void fontsMatchByWeightTwiceOverItalicAndTheirTempFilesGo() {
        Fonts fonts = new Fonts();
        FontInfo bold = font(700, false), italic600 = font(600, true), light = font(300, false), italic400 = font(400, true);
        assertSame(bold, fonts.findBestMatchingFont(new FontInfo[] {italic600, bold}, 3));
        assertSame(light, fonts.findBestMatchingFont(new FontInfo[] {light, font(500, false)}, 0));
        assertSame(italic400, fonts.findBestMatchingFont(new FontInfo[] {font(400, false), italic400}, 2));

        // The created typefaces are not checked; what matters is that no temporary copy stays in
        // the cache directory.
        fonts.createTypefaceFromStream(context, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        fonts.createTypefaceFromResource(context, context.getResources(), 2131165264, "", 0);
        assertNull(fonts.createTypefaceFromResource(context, context.getResources(), 0x7f0f0fff, "", 0));
        assertEquals(0, context.getCacheDir().list().length);
    }

    @Test
    public void textAudioAndNumberHelpers() {
        StaticLayout layout = StaticLayout.Builder.obtain("ab\ncd", 0, 5, new TextPaint(), 1000).build();
        assertEquals(0, UI.getLineIndexForOffset(layout, 3, true));
        assertEquals(1, UI.getLineIndexForOffset(layout, 3, false));
        // A missing argument leaves its %s in place. Surplus arguments are appended in brackets,
        // with null written out.
        assertEquals("a 1 b %s", UI.lenientFormat("a %s b %s", 1));
        assertEquals("x 1 [2, null]", UI.lenientFormat("x %s", 1, 2, null));
        // The first float's raw bits fill the upper 32 bits and the second's the lower: -1f is
        // 0xBF800000 and 2f is 0x40000000.
        assertEquals(0xBF800000_40000000L, UI.packFloats(-1f, 2f));
        assertEquals(0x3F800000_C0000000L, UI.packFloats(1f, -2f));
        // 128000 for two channels becomes 64000 for one channel at the same rate. A range of 70000
        // to 100000 lifts that to 70000, while the auto range leaves 64000.
        assertEquals(70000, UI.computeBitrate(128000, 1, 2, 44100, 44100, new Range<>(70000, 100000)));
        assertEquals(64000, UI.computeBitrate(128000, 1, 2, 44100, 44100, AudioSpec.BITRATE_RANGE_AUTO));
        // A range of 15000 to 17000 gives 16000, while a range of 1 to 2 gives 44100.
        assertEquals(16000, UI.findSupportedSampleRate(new Range<>(15000, 17000), 1, 2, 48000));
        assertEquals(44100, UI.findSupportedSampleRate(new Range<>(1, 2), 1, 2, 48000));
    }

    /**
     * Records each emitted segment as first cue, start and duration in microseconds, for example
     * B@1500000+500000.
     */
    private static List<String> segments(long startUs, boolean all) {
        List<String> out = new ArrayList<>();
        UI.emitPlayableSegments(ThreeCues.INSTANCE, new SubtitleParser.OutputOptions(startUs, all), c -> out.add(c.cues.get(0) + "@" + c.startTimeUs + "+" + c.durationUs));
        return out;
    }

    /**
     * From 1.5 s, B runs until the next event at 2 s, which is 500000 µs. With all cues on, A from
     * 0 to 1 s and B from 1 s up to the start time follow that first segment.
     */
    @Test
    public void playableSegmentsStartAtTheStartTimeAndAllCuesAddThoseBefore() {
        assertEquals(List.of("B@1500000+500000"), segments(1_500_000, false));
        assertEquals(List.of("B@1500000+500000", "A@0+1000000", "B@1000000+500000"), segments(1_500_000, true));
    }

    private static FocusTargetNode target(FocusStateImpl state) {
        FocusTargetNode node = new FocusTargetNode();
        node.setFocusState(state);
        return node;
    }

    /**
     * Top has the children left and right, and left has the child active. The matching search
     * follows active parents down to active, while the attached search returns top's first child
     * target, left. focusRect adds placed offsets: left at 10, 20 plus active at 5, 5 gives 15,
     * 25, and the size of 10 gives 25, 35. right is never placed, and a detached node gives null
     * or Rect.Zero.
     */
    @Test
    public void focusSearchesWalkTheTree() {
        FocusTargetNode top = target(FocusStateImpl.ActiveParent), left = target(FocusStateImpl.ActiveParent);
        FocusTargetNode active = target(FocusStateImpl.Active), right = target(FocusStateImpl.Inactive);
        LayoutNode root = new LayoutNode(top), leftNode = new LayoutNode(left), activeNode = new LayoutNode(active);
        root.insert(leftNode);
        root.insert(new LayoutNode(right));
        leftNode.insert(activeNode);
        root.attach();
        root.place(0, 0, 100, 100);
        leftNode.place(10, 20, 50, 50);
        activeNode.place(5, 5, 10, 10);

        assertSame(active, UI.findFirstMatchingNode(top));
        assertSame(left, UI.findFirstAttachedNode(top));
        assertNull(UI.findFirstMatchingNode(right));
        assertNull(UI.findFirstAttachedNode(new FocusTargetNode()));
        assertEquals(new androidx.compose.ui.geometry.Rect(15, 25, 25, 35), UI.focusRect(active));
        assertEquals(androidx.compose.ui.geometry.Rect.Zero, UI.focusRect(new FocusTargetNode()));
        assertTrue(UI.isPlacedAndLaidOut(active));
        assertFalse(UI.isPlacedAndLaidOut(right));
    }

    /**
     * The registered provider gives the inserted video a data column that names a real file, and
     * the helper returns that path. A cursor without the data column gives null and must end up
     * closed.
     */
    @Test
    public void aMediaUriGivesThePathInItsDataColumn() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4");
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        assertTrue(new File(UI.getAbsolutePathFromUri(resolver, uri)).isFile());

        Uri titled = Uri.parse("content://titles/1");
        RoboCursor noData = new RoboCursor();
        noData.setColumnNames(List.of("title"));
        shadowOf(resolver).setCursor(titled, noData);
        assertNull(UI.getAbsolutePathFromUri(resolver, titled));
        assertTrue(noData.isClosed());
    }

    @Test
    public void theDensityScalesSpByTheFontScale() {
        // Font scale 2 makes 8 sp into 16 dp, but 100 sp must come out below 200 dp, so large
        // sizes scale by less than the font scale.
        RuntimeEnvironment.setFontScale(2f);
        DensityWithConverter density = UI.createDensity(context);
        assertEquals(2f, density.getFontScale(), 0f);
        assertEquals(16f, UiTestKit.spToDp(density, 8f), 0.01f);
        assertTrue(UiTestKit.spToDp(density, 100f) < 200f);
    }

    /**
     * Runs the Runnable as the composition's content; the composer and changed arguments are not
     * passed on.
     */
    private static Composition compose(Runnable content) {
        return new Composition(PersistentCompositionLocalMap.EMPTY, (composer, changed) -> {
            content.run();
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs everything queued on Robolectric's paused main looper, for steps that post work rather
     * than finishing at once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListComposesItsItemsAndTheCounterTellsItsNeighbours() {
        // The same content each pass: the list keeps it in a state, and a new one would recompose again.
        Function1 rows = UiTestKit.rows(3);
        Composition list = compose(() -> UI.VerticalLazyList(Modifier.Companion, new LazyListState(), UiTestKit.rowExtent,
                UiTestKit.noPadding, false, new FlingBehavior() {}, true, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), rows));
        assertTrue(list.dump().contains("LazyLayout\n    Text \"Row 0\"\n    Text \"Row 1\"\n    Text \"Row 2\""));
        list.dispose();

        // Both clicks work from the passed 5, so Minus reports 4 and Add reports 6.
        List<Integer> counts = new ArrayList<>();
        Composition counter = compose(() -> UI.Counter(5, counts::add));
        assertTrue(counter.dump().contains("Image [Minus] #2131165285"));
        counter.click("Minus");
        counter.click("Add");
        assertEquals(List.of(4, 6), counts);
        counter.dispose();
    }

    /**
     * With no file and the flag set, the slot shows a Record button that runs the callback. With
     * no file and the flag cleared, it shows placeholder text and no Record button. With a file,
     * the file is loaded into the player during composition. Play only shows as playing after the
     * main looper runs, while Pause applies at once.
     */
    @Test
    public void todaysSlotShowsTheRecordButtonThePlaceholderOrThePlayer() {
        List<String> clicks = new ArrayList<>();
        VideoPlayerController player = new VideoPlayerController();
        File file = new File("2024-3-5.mp4");
        List<Composition> slots = new ArrayList<>();
        for (TodayVideoState state : new TodayVideoState[] {new TodayVideoState(null, true), new TodayVideoState(null, false), new TodayVideoState(file, true)}) {
            slots.add(compose(() -> UI.TodayVideo(state, 1f, player, () -> clicks.add("record") ? Unit.INSTANCE : null, Modifier.Companion)));
        }
        slots.get(0).click("Record");
        assertEquals(List.of("record"), clicks);
        assertTrue(slots.get(1).dump().contains("Text \"No video today\""));
        assertFalse(slots.get(1).dump().contains("Record"));
        assertSame(file, player.mediaItem);
        slots.get(2).click("Play");
        idle();
        assertTrue(player.playing);
        slots.get(2).click("Pause");
        assertFalse(player.playing);
        slots.forEach(Composition::dispose);
    }

    /**
     * Next throws until a size and its preview are ready. After idle, 720x480 appears and Next
     * passes it on. Next size moves to 1280x720, which needs another idle before Next. Each choice
     * is recorded after transform.outputSize.
     */
    @Test
    public void nextOnTheSizeScreenWaitsForASizeAndItsPreview() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Size> chosen = new ArrayList<>();
        Composition screen = ComponentActivityKt.setContent(activity, (composer, changed) -> {
            UI.VideoSizeScreen((size, transform) -> chosen.add(transform.outputSize(size)), true, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        assertThrows(IllegalStateException.class, () -> screen.click("Next"));
        idle();
        assertTrue(screen.dump().contains("Text \"720x480\""));
        screen.click("Next");
        screen.click("Next size");
        idle();
        screen.click("Next");
        assertEquals(List.of(new Size(720, 480), new Size(1280, 720)), chosen);
    }

    /**
     * Runs one suspend pointer function to completion on runBlocking, with the script as receiver
     * and runBlocking's continuation.
     */
    private static Object run(Function2<PointerScript, Continuation, Object> selection, PointerScript script) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> selection.invoke(script, c));
    }

    /**
     * The mouse script is a click released at 50 ms, a second press at 100 ms, a drag to 6 and a
     * release at 200 ms. The first selection starts by character, which SeenSelection declines,
     * and awaitDown then yields the second press. As a second click it starts by word, drags to 6
     * and ends with the release consumed.
     */
    @Test
    public void aMouseSelectsByClickCountAndATouchAfterALongPress() throws InterruptedException {
        SeenSelection seen = new SeenSelection();
        PointerEvent down = UiTestKit.event(0, 0, true, false, 0, true), again = UiTestKit.event(1, 1, true, false, 100, true);
        PointerEvent up = UiTestKit.event(6, 6, false, true, 200, true);
        PointerScript mouse = new PointerScript(down, UiTestKit.event(1, 0, false, true, 50, true), again, UiTestKit.event(6, 1, true, true, 150, true), up);
        ClicksCounter clicks = new ClicksCounter(mouse.getViewConfiguration());
        run((p, c) -> UI.mouseSelection(p, seen, clicks, down, c), mouse);
        assertSame(again, run(UI::awaitDown, mouse));
        run((p, c) -> UI.mouseSelection(p, seen, clicks, again, c), mouse);
        assertTrue(up.getChanges().get(0).isConsumed());

        PointerEvent press = UiTestKit.event(0, 0, true, false, 0, false);
        // The null never yields an event, yet the expected start at 0.0 shows touchSelection moves
        // past it, drags by 5 and stops on release.
        PointerScript held = new PointerScript(press, null, UiTestKit.event(5, 0, true, true, 60, false), UiTestKit.event(5, 5, false, true, 70, false));
        run((p, c) -> UI.touchSelection(p, seen, press, c), held);
        // A release at 10 ms, before the 50 ms long press, adds nothing to seen.
        run((p, c) -> UI.touchSelection(p, seen, press, c), new PointerScript(press, UiTestKit.event(0, 0, false, true, 10, false)));
        assertEquals(List.of("start CHARACTER", "start WORD", "drag 6.0 WORD", "done", "start 0.0", "drag 5.0", "stop"), seen.getSeen());
    }
}
