/*
 * Groups Android and Compose helpers in one abstract class. Its instance members build Typefaces
 * and declare the atomic hooks a subclass must supply for AbstractResolvableFuture. The companion
 * holds functions for focus-tree search, text line lookup, lenient formatting, audio recording
 * settings, subtitle cue emission, edge effects, emoji font setup and several composable screens.
 * The linked pieces are these: emitPlayableSegments sends segments through emitSegment,
 * findFirstMatchingNode and findMatchingChild call each other to walk focus targets, and NavHost
 * and Counter hand off to NavHostLayout and CounterButton. The composables keep state in remember
 * or rememberSaveable slots, keyed so that recorders, providers and host state are rebuilt only
 * when their inputs change.
 */
package app.ui.common

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.media.AudioFormat
import android.media.AudioRecord
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.util.Log
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.View
import android.widget.EdgeEffect
import androidx.camera.core.Logger as CameraLogger
import androidx.camera.video.AudioSpec
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.core.util.Preconditions
import androidx.core.view.autofill.AutofillIdCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.media3.common.C
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.camera.video.internal.audio.AudioSettings
import camera.CameraPreview
import capture.RecordButton
import compat.CompatHelper
import controls.ActionButton
import controls.SizeSelector
import counter.CountChangeListener
import dates.DisplayDateFormatter
import androidx.compose.ui.unit.DensityWithConverter
import density.FontScalingFlags
import androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter
import dialogs.DialogInfo
import dialogs.InfoDialogContent
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
import flow.SizeSelectionListener
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.concurrent.futures.AbstractResolvableFuture.Listener
import androidx.concurrent.futures.AbstractResolvableFuture.Waiter
import androidx.concurrent.futures.AbstractResolvableFuture
import home.NoVideoPlaceholder
import java.io.File
import java.io.InputStream
import java.time.LocalDate
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListIntervalContent
import lazylist.ListItem
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import lazylist.ListMeasureConfig
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.measureLazyList
import nav.BackstackContent
import dev.olshevski.navigation.reimagined.NavController
import nav.NavHostState
import androidx.compose.foundation.Api31Impl
import androidx.compose.foundation.GlowEdgeEffectCompat
import playback.VideoPlayerController
import player.VideoPlayer
import recording.IdleState
import recording.RecordingState
import app.video.VideoRecorder
import screens.AppDialog
import screens.ScreenHeader
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import sizes.loadPreviewSizes
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import theme.LabelFontSize
import theme.ValueFontSize
import topbar.TopBarHeight
import video.PreviewTransform
import video.TodayVideoState
import widgets.PageIndicator
import widgets.ProvideNavHost
import widgets.QualityPicker
import widgets.RecordingControls
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics

/**
 * Subclasses must build Typefaces from FontInfo arrays and resource entries and supply the five
 * atomic update hooks declared below. The open members here copy a font into a temporary file and
 * load it, or pick the FontInfo closest to a requested style.
 */
abstract class UiUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    /**
     * The base version always throws IllegalStateException. Only a subclass that overrides it can
     * return a Typeface, so a caller must hold such a subclass before calling it.
     */
    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: List<*>,
        style: Int,
    ): Typeface {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Create a Typeface from the given font stream, copied to a temporary file first.
     *
     * @return null if the temporary file cannot be created or written.
     */
    open fun createTypefaceFromStream(context: Context, inputStream: InputStream): Typeface? {
        // When no temporary file can be obtained, the method returns null straight away, and there
        // is nothing to delete.
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        // The stream is first written to a real file because Typeface.createFromFile only takes a
        // path. A false result from the copy ends the call with null.
        try {
            if (!TypefaceCompatUtil.copyToFile(file, inputStream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The finally block runs on every path, including a successful return, so the
            // temporary file never outlives the call. The Typeface is built before this block
            // runs.
            file.delete()
        }
    }

    /**
     * Create a Typeface from the given font resource, copied to a temporary file first.
     *
     * @return null if the temporary file cannot be created or written.
     */
    open fun createTypefaceFromResource(
        context: Context,
        resources: Resources,
        id: Int,
        tmpDirId: String,
        style: Int,
    ): Typeface? {
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            // Works the same way as the stream version, but the source is the raw resource id. The
            // file comes from the same temporary-file helper, so the cleanup rules are the same.
            if (!TypefaceCompatUtil.copyToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Create a Typeface from a given FontInfo list.
     *
     * @return null if a font cannot be opened.
     */
    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int,
    ): Typeface?

    /**
     * Create a Typeface from a given ResourceEntry list.
     *
     * @return null if a font cannot be opened.
     */
    abstract fun createFromResourceEntry(
        context: Context?,
        entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry?,
        resources: Resources?,
        style: Int,
    ): Typeface?

    /**
     * Find the best matching FontInfo from a FontInfo array based on the weight and italic.
     *
     * @param fonts    font info array to be looked up
     * @param style style to be used for finding best matched FontInfo from the array
     * @return a best FontInfo matched to the style. Returns null if the array is empty.
     */
    open fun findBestMatchingFont(fonts: Array<FontsContractCompat.FontInfo>, style: Int): FontsContractCompat.FontInfo? {
        CompatHelper(1)
        // Bit 1 of style selects bold weight 700 and otherwise normal weight 400. So style 0 gives
        // 400, and styles 1 and 3 give 700.
        val targetWeight = if (style and 1 == 0) 400 else 700
        // Bit 2 of style asks for italic. For example, style 3 is bold italic and style 2 is
        // normal italic.
        val italic = style and 2 != 0
        var bestMatch = Int.MAX_VALUE
        var bestFont: FontsContractCompat.FontInfo? = null
        for (font in fonts) {
            // The weight distance is doubled and a mismatch in italic adds 1. Any difference in
            // weight therefore outweighs the italic mismatch, which only decides between fonts at
            // equal weight distance. Example for target 700 italic: a 700 upright font scores 1
            // and a 600 italic font scores 200, so the upright 700 wins.
            val currentMatch = abs(font.weight - targetWeight) * 2 + if (font.isItalic == italic) 0 else 1
            // The comparison is strict, so among fonts with equal scores the first one in the
            // array is kept. The null check makes the first font the starting candidate.
            if (bestFont == null || bestMatch > currentMatch) {
                bestFont = font
                bestMatch = currentMatch
            }
        }
        // An empty array leaves bestFont null, which is the documented null result.
        return bestFont
    }

    /**
     * This and the next four abstract members are the atomic operations a subclass provides for a
     * future's waiter nodes, listener head, value and waiter tail. The class itself only declares
     * them, so how atomic they are is up to the subclass.
     */
    abstract fun compareAndSetNext(node: Waiter, next: Waiter?)

    abstract fun setThread(node: Waiter, newThread: Thread?)

    abstract fun compareAndSetHead(future: AbstractResolvableFuture, expect: Listener?, update: Listener?): Boolean

    abstract fun compareAndSetValue(future: AbstractResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetTail(future: AbstractResolvableFuture, expect: Waiter?, update: Waiter?): Boolean

    /**
     * The companion members need no UiUtils instance and keep no state of their own, apart from
     * what the composables store in composition.
     */
    companion object {
        fun getAutofillId(view: View): AutofillIdCompat? {
            // View.autofillId exists only from API 26, so on older devices the method returns null
            // instead of calling it.
            if (Build.VERSION.SDK_INT >= 26) {
                return AutofillIdCompat.toAutofillIdCompat(view.autofillId)
            }
            return null
        }

        fun intsEqual(first: Int, second: Int) = first == second

        /**
         * Joins the string forms of the elements, with the separator placed only between
         * neighbours. For example, [a, null, 3] with ", " gives "a, null, 3", and an empty list
         * gives an empty string.
         */
        fun joinWithSeparator(list: List<*>, separator: String): String {
            val result = StringBuilder()
            result.append("")
            var appended = 0
            for (part in list) {
                // The counter goes up before the check, so the first element gets no separator and
                // every later one gets exactly one in front of it.
                appended++
                if (appended > 1) result.append(separator)
                when (part) {
                    // A null element goes through StringBuilder.append(CharSequence), which writes
                    // the text "null". Chars are appended as they are, and any other object
                    // through its toString.
                    null, is CharSequence -> result.append(part as CharSequence?)
                    is Char -> result.append(part)
                    else -> result.append(part.toString())
                }
            }
            result.append("")
            return result.toString()
        }

        // Searches the focus target children (node kind 1024) of an active parent.
        private fun findMatchingChild(node: FocusTargetNode): FocusTargetNode? {
            // check throws IllegalStateException if the node is detached, so callers must only
            // search from attached nodes.
            check(node.node.isAttached) { "visitChildren called on an unattached node" }
            // Explicit stack with room for 16 entries at first. Nodes are taken from the end, so
            // the walk is depth-first and the most recently pushed child is visited first.
            val _fastChildren = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
            // The search starts with the next node in this node's own modifier chain. Only when
            // the chain has no further node does it start with the children of the layout node.
            val type = node.node.child
            if (type == null) {
                _fastChildren.addLayoutNodeChildren(node.node)
            } else {
                _fastChildren.add(type)
            }
            while (_fastChildren.isNotEmpty()) {
                val child = _fastChildren.removeAt(_fastChildren.size - 1)
                // If no node below in this chain carries kind 1024, the chain is skipped and the
                // search goes straight on to the children of its layout node.
                if ((child.aggregateChildKindSet and 1024) == 0) {
                    _fastChildren.addLayoutNodeChildren(child)
                } else {
                    // Walks down the chain until it reaches the first node that carries kind 1024.
                    var cur: Modifier.Node? = child
                    while (cur != null) {
                        if ((cur.kindSet and 1024) != 0) {
                            var branchingNode: MutableVector<Modifier.Node>? = null
                            while (cur != null) {
                                // For a focus target, the result comes from findFirstMatchingNode,
                                // which may call back into this function. The first non-null
                                // answer ends the whole search, so the result is the first match
                                // in traversal order.
                                if (cur is FocusTargetNode) {
                                    val focusedNode = findFirstMatchingNode(cur)
                                    if (focusedNode != null) {
                                        return focusedNode
                                    }
                                } else if (cur.kindSet and 1024 != 0 &&
                                    cur is DelegatingNode
                                ) {
                                    // In a delegating node, the delegates with kind 1024 are
                                    // counted. With exactly one, that delegate becomes cur and the
                                    // loop continues without using the stack. With two or more,
                                    // all of them, including the first, are pushed onto
                                    // branchingNode and visited from there.
                                    var count = 0
                                    var child = cur.delegate
                                    while (child != null) {
                                        if (child.kindSet and 1024 != 0) {
                                            count++
                                            if (count == 1) {
                                                cur = child
                                            } else {
                                                if (branchingNode == null) {
                                                    branchingNode = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (cur != null) {
                                                    branchingNode.add(cur)
                                                    cur = null
                                                }
                                                branchingNode.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending delegate branch. When no branch is left,
                                // cur becomes null and the inner loop ends.
                                cur = branchingNode.pop()
                            }
                            // After the first node carrying the kind and its delegates are
                            // handled, the rest of this chain and its layout children are not
                            // pushed. Targets nested below a focus target are reached only through
                            // findFirstMatchingNode.
                            break
                        }
                        cur = cur.child
                    }
                }
            }
            return null
        }

        fun findFirstMatchingNode(node: FocusTargetNode): FocusTargetNode? {
            val focusProperties = node.focusState
            // Focus state ordinals 0 and 2 return this node itself, ordinal 1 searches the
            // children through findMatchingChild, and ordinal 3, the last state, gives null.
            return when (focusProperties.ordinal) {
                0 -> {
                    node
                }

                1 -> {
                    findMatchingChild(node)
                }

                2 -> {
                    node
                }

                3 -> {
                    null
                }

                else -> {
                    // Reached only if the focus state enum has more than the four ordinals handled
                    // above.
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        /**
         * Gives the node's bounding box in root coordinates, without clipping to its ancestors. A
         * node with no coordinator yet, such as one not laid out, gets Rect.Zero.
         */
        fun focusRect(node: FocusTargetNode): Rect {
            val coordinator = node.coordinator
            return if (coordinator != null) {
                coordinator.findRootCoordinates().localBoundingBoxOf(coordinator, false)
            } else {
                Rect.Zero
            }
        }

        fun getAbsolutePathFromUri(resolver: ContentResolver, uri: Uri): String? {
            var cursor: Cursor? = null
            try {
                // Asks the provider for only the _data column. A null cursor means the query gave
                // nothing, and the method returns null.
                cursor = resolver.query(uri, arrayOf("_data"), null, null, null)
                if (cursor == null) {
                    return null
                }
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // _data column. That is a RuntimeException, so it ends in the logged null result
                // below.
                val columnIndex = cursor.getColumnIndexOrThrow("_data")
                cursor.moveToFirst()
                return cursor.getString(columnIndex)
            } catch (e: RuntimeException) {
                // Also covers the case of an empty cursor: getString after a failed moveToFirst
                // throws an index exception, which is caught here and turned into a logged null.
                CameraLogger.e(
                    "OutputUtil",
                    "Failed in getting absolute path for Uri " + uri.toString() + " with Exception " + e.toString()
                )
                return null
            } finally {
                // The cursor is closed on every path, including the early return for success.
                cursor?.close()
            }
        }

        /**
         * Uses the same depth-first walk as findMatchingChild, but checks the focus state inline
         * instead of calling findFirstMatchingNode. It returns the first attached focus target
         * whose state is not the last one.
         */
        fun findFirstAttachedNode(node: FocusTargetNode): FocusTargetNode? {
            // A detached starting node gives null at once rather than failing the check on the
            // next line.
            if (!node.node.isAttached) return null
            check(node.node.isAttached) { "visitChildren called on an unattached node" }
            val _fastChildren = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
            val type = node.node.child
            if (type == null) {
                _fastChildren.addLayoutNodeChildren(node.node)
            } else {
                _fastChildren.add(type)
            }
            while (_fastChildren.isNotEmpty()) {
                val child = _fastChildren.removeAt(_fastChildren.size - 1)
                if ((child.aggregateChildKindSet and 1024) == 0) {
                    _fastChildren.addLayoutNodeChildren(child)
                } else {
                    var cur: Modifier.Node? = child
                    while (cur != null) {
                        if ((cur.kindSet and 1024) != 0) {
                            var branchingNode: MutableVector<Modifier.Node>? = null
                            while (cur != null) {
                                if (cur is FocusTargetNode) {
                                    val focusedNode = cur
                                    // Detached focus targets are passed over. The search then
                                    // moves on to pending branches instead of returning.
                                    if (focusedNode.node.isAttached) {
                                        val ordinal = focusedNode.focusState.ordinal
                                        // Any state but the last (inactive) one counts as a focused child.
                                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                            return focusedNode
                                        }
                                    }
                                } else if (cur.kindSet and 1024 != 0 &&
                                    cur is DelegatingNode
                                ) {
                                    var count = 0
                                    var child = cur.delegate
                                    while (child != null) {
                                        if (child.kindSet and 1024 != 0) {
                                            count++
                                            if (count == 1) {
                                                cur = child
                                            } else {
                                                if (branchingNode == null) {
                                                    branchingNode = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (cur != null) {
                                                    branchingNode.add(cur)
                                                    cur = null
                                                }
                                                branchingNode.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                cur = branchingNode.pop()
                            }
                            break
                        }
                        cur = cur.child
                    }
                }
            }
            return null
        }

        /**
         * EdgeEffect.getDistance exists only from API 31. Older devices report 0, as if there were
         * no overscroll distance.
         */
        fun getEdgeEffectDistance(edgeEffect: EdgeEffect): Float =
            if (Build.VERSION.SDK_INT >= 31) Api31Impl.getDistance(edgeEffect) else 0f

        /**
         * Maps a character offset to a line, and decides at line boundaries according to whether
         * the offset starts or ends a range.
         */
        fun getLineIndexForOffset(textLayoutResult: Layout, offset: Int, isStart: Boolean): Int {
            // Offsets at or before 0 are clamped to the first line, and offsets at or past the
            // text length to the last line.
            if (offset <= 0) return 0
            if (offset >= textLayoutResult.text.length) return textLayoutResult.lineCount - 1

            val lineForOffset = textLayoutResult.getLineForOffset(offset)
            val lineStart = textLayoutResult.getLineStart(lineForOffset)
            val lineEnd = textLayoutResult.getLineEnd(lineForOffset)

            if (lineStart == offset || lineEnd == offset) {
                return if (lineStart == offset) {
                    if (isStart) lineForOffset - 1 else lineForOffset
                } else {
                    if (isStart) lineForOffset else lineForOffset + 1
                }
            }
            return lineForOffset
        }

        /**
         * Returns true only when a layout node exists and is both placed and attached. A missing
         * coordinator or layout node gives false.
         */
        fun isPlacedAndLaidOut(graphNode: FocusTargetNode): Boolean {
            return graphNode.coordinator?.layoutNode?.isPlaced == true &&
                graphNode.coordinator?.layoutNode?.isAttached == true
        }

        /**
         * True when every pointer change in the event comes from a mouse. An event with no changes
         * also counts as true, since all over an empty list is true.
         */
        fun allItemsMatchState(items: PointerEvent) =
            items.changes.all { state ->
                state.type == PointerType.Mouse
            }

        /**
         * Fills each %s with the next argument in order. For example, ("a %s b %s", 1) gives "a 1
         * b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]". Null arguments are printed as "null".
         */
        fun lenientFormat(template: String, vararg args: Any?): String {
            val modifiedArgs = args.mapIndexed { _, arg ->
                when (arg) {
                    null -> "null"

                    else -> {
                        try {
                            arg.toString()
                        } catch (e: Exception) {
                            // If an argument's toString throws, the argument is shown by class
                            // name and identity hash. The failure is logged at WARNING level, and
                            // the text records which exception type was thrown, so formatting
                            // itself never fails because of an argument.
                            val id = "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
                            Logger.getLogger("com.google.common.base.Strings").log(
                                Level.WARNING,
                                "Exception during lenientFormat for $id",
                                e
                            )
                            "<$id threw ${e.javaClass.name}>"
                        }
                    }
                }
            }.toTypedArray()

            // The starting capacity allows about 16 characters per argument. It is only a sizing
            // hint, and the builder grows if more is needed.
            val builder = StringBuilder(template.length + 16 * modifiedArgs.size)
            var templateStart = 0
            var i = 0
            while (i < modifiedArgs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // Stops replacing once the template has no %s left. The remaining arguments go
                // into the bracketed tail.
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(modifiedArgs[i])
                // The offset skips the two characters of the placeholder just replaced.
                templateStart = placeholderStart + 2
                i++
            }
            // Copies the rest of the template after the last replaced placeholder. Placeholders
            // beyond the number of arguments stay as literal %s.
            builder.append(template, templateStart, template.length)

            // Extra arguments are appended as " [a, b]", so no argument is silently dropped.
            if (i < modifiedArgs.size) {
                builder.append(" [")
                builder.append(modifiedArgs[i++])
                while (i < modifiedArgs.size) {
                    builder.append(", ")
                    builder.append(modifiedArgs[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * Returns an immutable one-element list. The element may be null.
         */
        fun singletonListOf(element: Any?): List<Any?> = Collections.singletonList(element)

        /**
         * Returns the item's extent along the scroll axis: its height for a vertical list and its
         * width otherwise.
         */
        fun getOrientedOffset(offset: ListItem, orientation: Orientation): Int {
            return if (orientation == Orientation.Vertical) {
                offset.size.height
            } else {
                offset.size.width
            }
        }

        /**
         * From API 31 the pull is passed on with displacement 0 through Api31Impl. Older devices
         * call onPull with the same delta and displacement. The distance the call reports back is
         * not used.
         */
        fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float) {
            if (Build.VERSION.SDK_INT >= 31) {
                Api31Impl.onPullDistance(edgeEffect, deltaDistance, 0f)
                return
            }
            edgeEffect.onPull(deltaDistance, 0f)
        }

        /**
         * Puts val1's raw IEEE bits in the upper 32 bits and val2's in the lower 32. For example,
         * (1f, 2f) becomes 0x3F800000_40000000.
         */
        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = val1.toRawBits()
            val v2 = val2.toRawBits()
            // The mask stops sign extension. Without it, a negative second value such as -0f, with
            // bits 0x80000000, would fill the upper half with ones and overwrite val1.
            return (v1.toLong() shl 32) or (v2.toLong() and 0xFFFFFFFFL)
        }

        /**
         * Combines the display density with the user's font scale and a converter from sp to dp
         * for that scale.
         */
        fun createDensity(context: Context): DensityWithConverter {
            val configuration = context.resources.configuration
            val fontScale = configuration.fontScale

            val converter =
                if (FontScalingFlags.forceLinear.value) {
                    LinearFontScaleConverter(fontScale)
                } else {
                    // When the linear flag is off, the factory's converter is preferred. If the
                    // factory returns null for this scale, the result falls back to linear
                    // scaling.
                    FontScaleConverterFactory.forScale(fontScale)
                        ?: LinearFontScaleConverter(fontScale)
                }
            return DensityWithConverter(
                context.resources.displayMetrics.density,
                fontScale,
                converter,
            )
        }

        /**
         * Emits the cues that start at event periodIndex and last until the next event time.
         */
        fun emitSegment(
            timeline: Subtitle,
            periodIndex: Int,
            builder: Consumer<CuesWithTiming>,
        ) {
            val periodPositionUs = timeline.getEventTime(periodIndex)
            val metadata = timeline.getCues(periodPositionUs)
            // An event with no cues emits nothing. This return comes before the last-event check,
            // so an empty final event does not throw.
            if (metadata.isEmpty()) return

            // A non-empty cue set at the final event has no following event time to end it, so it
            // is rejected with IllegalStateException.
            val isLastSegment = periodIndex == timeline.eventTimeCount - 1
            if (isLastSegment) {
                throw IllegalStateException()
            }

            // Example: with events at 0, 1_000_000 and 2_500_000 µs, index 1 starts at 1_000_000
            // and lasts 1_500_000 µs.
            val durationUs = timeline.getEventTime(periodIndex + 1) - timeline.getEventTime(periodIndex)
            builder.accept(
                CuesWithTiming(
                    metadata,
                    periodPositionUs,
                    durationUs,
                ),
            )
        }

        /**
         * Returns the audio source to use, defaulting to source 5 (camcorder) when the provided
         * source is unspecified (-1).
         */
        fun getAudioSource(config: AudioSpec): Int {
            var audioSource = config.source
            if (audioSource == -1) {
                CameraLogger.d("AudioConfigUtil", "Using default AUDIO source: 5")
                audioSource = 5
            } else {
                CameraLogger.d("AudioConfigUtil", "Using provided AUDIO source: $audioSource")
            }
            return audioSource
        }

        /**
         * Returns the audio format to use, defaulting to PCM_16BIT when the provided
         * format is unspecified (-1).
         */
        fun getAudioFormat(config: AudioSpec): Int {
            var audioFormat = config.sourceFormat
            if (audioFormat == -1) {
                CameraLogger.d(
                    "AudioConfigUtil", "Using default AUDIO source format: " +
                            AudioFormat.ENCODING_PCM_16BIT
                )
                audioFormat = AudioFormat.ENCODING_PCM_16BIT
            } else {
                CameraLogger.d("AudioConfigUtil", "Using provided AUDIO source format: $audioFormat")
            }
            return audioFormat
        }

        /** Scales the base bitrate by the channel count and sample rate ratios, clamped to the given range. */
        fun computeBitrate(
            baseBitrate: Int,
            actualChannelCount: Int,
            targetChannelCount: Int,
            actualSampleRate: Int,
            targetSampleRate: Int,
            clampedRange: Range<Int>,
        ): Int {
            // Scales the base bitrate by actual over target ratios. Example: base 64000 with 1 of
            // 2 channels and 48000 of 48000 Hz gives 32000, and a range of [40000, 100000] then
            // raises it to 40000.
            val channelCountRatio = Rational(actualChannelCount, targetChannelCount)
            val sampleRateRatio = Rational(actualSampleRate, targetSampleRate)

            // The product is computed in double and truncated toward zero by toInt.
            var result = (baseBitrate * channelCountRatio.toDouble() * sampleRateRatio.toDouble()).toInt()
            var logMessage = ""
            // The detailed message is only built when debug logging is on for this tag.
            if (CameraLogger.isDebugEnabled("AudioConfigUtil")) {
                logMessage = logMessage.plus(
                    String.format(
                        "Base Bitrate(%dbps) * Channel Count Ratio(%d / %d)" +
                                " * Sample Rate Ratio(%d / %d) = %d",
                        baseBitrate,
                        actualChannelCount,
                        targetChannelCount,
                        actualSampleRate,
                        targetSampleRate,
                        result,
                    ),
                )
            }

            // Clamp the bit rate.
            if (AudioSpec.BITRATE_RANGE_AUTO != clampedRange) {
                // Only a range other than BITRATE_RANGE_AUTO limits the result. The auto range
                // leaves the scaled value as it is.
                result = clampedRange.clamp(result)
                if (CameraLogger.isDebugEnabled("AudioConfigUtil")) {
                    logMessage = logMessage.plus(String.format("\nClamped to range %s -> %dbps", clampedRange, result))
                }
            }
            // Always called, even when debug logging is off and the message is still empty.
            CameraLogger.d("AudioConfigUtil", logMessage)
            return result
        }

        /**
         * Returns the target sample rate if it is in range and supported by the audio source,
         * else the nearest common sample rate that is, else 44100.
         */
        fun findSupportedSampleRate(
            clampedRange: Range<Int>,
            actualChannelCount: Int,
            audioFormat: Int,
            targetSampleRate: Int,
        ): Int {
            // Tries the target rate first, then common rates from nearest to farthest, and returns
            // the first one that passes both the range check and the AudioRecord check.
            var priorityList: MutableList<Int>? = null
            var commonRatesIndex = 0
            var sampleRate = targetSampleRate

            while (true) {
                var message: String
                // A rate outside clampedRange is never tested against AudioRecord. It is logged
                // and the next candidate is tried.
                if (clampedRange.contains(sampleRate)) {
                    val channelConfig =
                        if (actualChannelCount == 1)
                            AudioFormat.CHANNEL_IN_MONO
                        else
                            AudioFormat.CHANNEL_IN_STEREO

                    // A channel count of 1 means mono and any other count means stereo.
                    // getMinBufferSize reports unsupported combinations with non-positive values,
                    // so only a positive size is accepted. The positive-input checks come before
                    // the call.
                    if (sampleRate > 0 && actualChannelCount > 0 &&
                        AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat) > 0
                    ) {
                        // Given sample rate is supported by audio source.
                        break
                    }
                    message =
                        "Sample rate " +
                                sampleRate +
                                "Hz is not supported by audio source with channel count " +
                                actualChannelCount +
                                " and source format " +
                                audioFormat
                    CameraLogger.d("AudioConfigUtil", message)
                } else {
                    message =
                        "Sample rate $sampleRate" + "Hz is not in target range " + clampedRange
                    CameraLogger.d("AudioConfigUtil", message)
                }

                // The priority list is built only once, on the first rejection, so a target that
                // is accepted straight away never sorts anything.
                if (priorityList == null) {
                    message =
                        "Trying common sample rates in proximity order to target " + targetSampleRate + "Hz"
                    CameraLogger.d("AudioConfigUtil", message)
                    priorityList = ArrayList(AudioSettings.COMMON_SAMPLE_RATES)
                    // Sorts by distance from the target, with ties going to the lower rate.
                    // Example: for a target of 46050, both 44100 and 48000 are 1950 away, so 44100
                    // comes first.
                    Collections.sort(priorityList) { a, b ->
                        val difference = abs(a - targetSampleRate) - abs(b - targetSampleRate)
                        if (difference == 0) a.compareTo(b) else difference
                    }
                }

                // When every common rate has been rejected, the method settles on 44100. That
                // value is not checked against the range or AudioRecord.
                if (commonRatesIndex >= priorityList.size) {
                    message =
                        "No sample rate found in target range or supported by audio source." +
                                " Falling back to default sample rate of 44100Hz"
                    CameraLogger.d("AudioConfigUtil", message)
                    sampleRate = 44100
                    break
                }
                // Moves to the next candidate. The loop then checks it from the top, and a common
                // rate equal to the target is tested again.
                sampleRate = priorityList[commonRatesIndex++]
            }
            return sampleRate
        }

        fun emitPlayableSegments(
            timeline: Subtitle,
            liveConfiguration: SubtitleParser.OutputOptions,
            builder: Consumer<CuesWithTiming>,
        ) {
            val liveConfigurationPositionUs = liveConfiguration.startTimeUs
            // Finds the first event period the output should start at: 0 when no start time is
            // set, otherwise the period at or after startTimeUs.
            val periodContainingLivePositionIndex =
                if (liveConfigurationPositionUs == C.TIME_UNSET) {
                    0
                } else {
                    // getNextEventTimeIndex gives the first event strictly after the position.
                    // Example with events [0, 1000, 3000]: a start of 1500 gives 2, and a start of
                    // 1000 also gives 2 before the correction below.
                    val index = timeline.getNextEventTimeIndex(liveConfigurationPositionUs)
                    when {
                        // No later event means the start lies past the last event. eventTimeCount
                        // then makes the main loop emit nothing.
                        index == C.INDEX_UNSET -> timeline.eventTimeCount
                        // If the start falls exactly on the previous event time, output begins at
                        // that event. With events [0, 1000, 3000] and a start of 1000, this gives
                        // index 1.
                        index > 0 &&
                                timeline.getEventTime(index - 1) ==
                                liveConfigurationPositionUs -> index - 1

                        else -> index
                    }
                }

            // Tracks whether the tail of the period before the found index was already emitted as
            // a partial cue, so the outputAllCues branch does not emit it again in full.
            var isPeriodContainingLivePositionEmitted = false
            if (liveConfigurationPositionUs != C.TIME_UNSET) {
                val metadata = timeline.getCues(liveConfigurationPositionUs)
                val periodContainingLivePositionStartUs =
                    timeline.getEventTime(periodContainingLivePositionIndex)

                // A partial cue is only emitted when cues are active at the start position and a
                // real following event exists to end it.
                if (metadata.isNotEmpty() && periodContainingLivePositionIndex < timeline.eventTimeCount) {
                    val liveConfigurationTargetPositionUs = liveConfiguration.startTimeUs
                    // Example: with events [0, 1000, 3000] and a start of 1500, the index is 2, so
                    // the cues active at 1500 are emitted from 1500 with a duration of 1500.
                    if (liveConfigurationTargetPositionUs
                        < periodContainingLivePositionStartUs
                    ) {
                        val segmentDurationUs =
                            periodContainingLivePositionStartUs - liveConfigurationTargetPositionUs
                        builder.accept(
                            CuesWithTiming(
                                metadata,
                                liveConfigurationTargetPositionUs,
                                segmentDurationUs,
                            ),
                        )
                        isPeriodContainingLivePositionEmitted = true
                    }
                }
            }

            // Write the segments from the start position to the end
            for (i in periodContainingLivePositionIndex until timeline.eventTimeCount) {
                // Emits every whole segment from the found index to the last event. emitSegment
                // throws if the final event still has cues.
                emitSegment(timeline, i, builder)
            }

            // With outputAllCues, the segments before the start are emitted after the later ones,
            // so the consumer receives them out of time order.
            if (liveConfiguration.outputAllCues) {
                if (isPeriodContainingLivePositionEmitted) {
                    // only write up to periodContainingLiveIndex - 1 since we already wrote the
                    // partial segment for the containing period
                    for (i in 0 until periodContainingLivePositionIndex - 1) {
                        // This loop stops before index minus 1, because that period is split
                        // around the start and its pieces are handled separately.
                        emitSegment(timeline, i, builder)
                    }
                } else {
                    // With no partial cue, every period before the found index is emitted whole.
                    for (i in 0 until periodContainingLivePositionIndex) {
                        emitSegment(timeline, i, builder)
                    }
                }
                // Emits the head of the split period, from its event time up to the start.
                // Example: events [0, 1000, 3000] and a start of 1500 give a cue at 1000 lasting
                // 500.
                if (isPeriodContainingLivePositionEmitted) {
                    builder.accept(
                        CuesWithTiming(
                            timeline.getCues(liveConfigurationPositionUs),
                            timeline.getEventTime(periodContainingLivePositionIndex - 1),
                            liveConfigurationPositionUs - timeline.getEventTime(periodContainingLivePositionIndex - 1),
                        ),
                    )
                }
            }
        }

        @Composable
        fun TodayVideo(
            state: TodayVideoState,
            videoAspectRatio: Float,
            videoPlayerController: VideoPlayerController,
            onRecordTodayVideoClick: () -> Unit,
            modifier: Modifier,
        ) {
            // Shows exactly one centered child: a recorded video if there is one, otherwise a
            // record button or a placeholder.
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                val videoFile = state.videoFile
                // With no file, the canRecord flag decides between the clickable record button and
                // the non-interactive placeholder.
                if (videoFile == null) {
                    if (state.canRecord) {
                        RecordButton(Modifier.clickable { onRecordTodayVideoClick() })
                    } else {
                        NoVideoPlaceholder()
                    }
                } else {
                    VideoPlayer(videoFile, videoAspectRatio, videoPlayerController)
                }
            }
        }

        @Composable
        fun InfoDialog(info: DialogInfo, dismiss: () -> Unit) {
            // A dismiss request from the dialog and a dismiss from inside the content both go to
            // the same callback.
            AppDialog({ dismiss() }, null) {
                InfoDialogContent(info, dismiss)
            }
        }

        @Composable
        fun VideoDiaryTopBar(exportFullVideo: () -> Unit) {
            // A fixed-height black bar with the title at the start and the export icon at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TopBarHeight)
                    .background(Color.Black, RectangleShape)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Video Diary", color = Color.White)
                // The weighted spacer takes all free width, which pushes the icon to the end of
                // the row.
                Spacer(Modifier.weight(1f))
                // clickable comes before padding, so the whole 50dp square is the touch target
                // while the tinted icon is drawn inside the 10dp inset.
                Image(
                    painterResource(2131165286),
                    "Export full video",
                    Modifier
                        .size(50.dp)
                        .clickable { exportFullVideo() }
                        .padding(10.dp),
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }
        }

        @Composable
        fun DateRow(date: LocalDate, label: String, onChange: () -> Unit) {
            // The label-and-date column and the button each get weight 1f, so each takes half of
            // the row width.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Column(Modifier.weight(1f)) {
                    Text(label + ":", fontSize = LabelFontSize)
                    Spacer(Modifier.height(2.dp))
                    Text(date.format(DisplayDateFormatter), fontSize = ValueFontSize)
                }
                ActionButton("Change", { onChange() }, Modifier.weight(1f))
            }
        }

        @Composable
        fun Counter(value: Int, listener: CountChangeListener) {
            // Holds no count of its own. It shows the value passed in, and the caller must pass
            // the new value back for the display to change.
            Row(
                Modifier
                    .clip(CircleShape)
                    .border(1.dp, Color.Gray, RectangleShape),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reports value minus 1 or value plus 1 without clamping, so the listener decides
                // whether to accept it.
                CounterButton(2131165285, { listener.onCountChange(value - 1) }, "Minus")
                Spacer(Modifier.width(5.dp))
                // The fixed 100dp width keeps both buttons in place as the number of digits
                // changes.
                Text(value.toString(), Modifier.requiredWidth(100.dp), Color.Black)
                Spacer(Modifier.width(5.dp))
                CounterButton(2131165264, { listener.onCountChange(value + 1) }, "Add")
            }
        }

        @Composable
        fun CounterButton(iconRes: Int, onClick: () -> Unit, contentDescription: String) {
            // Shared 50dp gray square, used for both counter buttons, with a white-tinted centered
            // icon.
            Box(
                Modifier
                    .background(Color.Gray, RectangleShape)
                    .size(50.dp)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painterResource(iconRes),
                    contentDescription,
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }
        }

        @Composable
        fun VerticalLazyList(
            modifier: Modifier,
            state: LazyListState,
            measureConfig: ListMeasureConfig,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal,
            content: LazyListScope.() -> Unit,
        ) {
            // Lays out a vertical lazy list directly on LazyLayout. It wires state, semantics, the
            // beyond-bounds modifier, overscroll and scrolling around a remembered measure policy.
            val overscrollEffect = ScrollableDefaults.overscrollEffect()
            val latestContent = rememberUpdatedState(content)
            // The provider lambda is rebuilt only for a new LazyListState. Content changes reach
            // it through derived state instead of a new remember.
            val itemProviderLambda = remember(state) {
                // rememberUpdatedState is read inside derivedStateOf, so a new content lambda
                // rebuilds the interval content. The referential policy treats each new instance
                // as a change.
                val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
                    LazyListIntervalContent(latestContent.value)
                }
                val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
                    LazyListItemProviderImpl(state, intervalContentState.value)
                }
                // A function reference is returned rather than the provider itself. Each caller
                // then reads the current provider when it measures.
                itemProviderState::value
            }
            // The semantic state is rebuilt whenever the state or reverseLayout changes.
            val semanticState = remember(state, reverseLayout) { LazyLayoutSemanticState(state) }
            val coroutineScope = rememberCoroutineScope()
            // The measure policy is rebuilt when any of these keys changes. The literal true is a
            // constant key that never causes a rebuild.
            val measurePolicy = remember(
                state,
                measureConfig,
                contentPadding,
                reverseLayout,
                true,
                horizontalAlignment,
                verticalArrangement,
            ) {
                val policy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult = { constraints ->
                    measureLazyList(
                        this,
                        constraints,
                        contentPadding,
                        reverseLayout,
                        itemProviderLambda,
                        measureConfig,
                        state,
                        verticalArrangement,
                        horizontalAlignment,
                        coroutineScope,
                    )
                }
                policy
            }
            // Set on every composition, before layout, so the shared state measures and scrolls
            // along the vertical axis.
            state.isVertical = true
            val orientation = Orientation.Vertical
            // Modifier order counts here. The remeasure and await-layout hooks wrap the semantics,
            // and clipping is applied before the beyond-bounds and overscroll modifiers.
            val semanticsModifier = modifier
                .then(state.remeasurementModifier)
                .then(state.awaitLayoutModifier)
                .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout)
                .clipScrollableContainer(orientation)
            // Rebuilt only for a new LazyListState, so beyond-bounds requests keep working across
            // recompositions.
            val beyondBoundsState = remember(state) { LazyListBeyondBoundsState(state) }
            val layoutDirection = LocalLayoutDirection.current
            val scrollModifier = semanticsModifier
                .lazyLayoutBeyondBoundsModifier(
                    beyondBoundsState,
                    state.beyondBoundsInfo,
                    reverseLayout,
                    layoutDirection,
                    orientation,
                    userScrollEnabled,
                )
                .then(overscrollEffect.effectModifier)
            // scrollable receives the inverse of reverseLayout as its direction flag, and uses the
            // state's interaction source so scroll interactions are seen through the state.
            LazyLayout(
                itemProviderLambda,
                scrollModifier.scrollable(
                    state,
                    orientation,
                    overscrollEffect,
                    userScrollEnabled,
                    !reverseLayout,
                    flingBehavior,
                    state.interactionSource,
                ),
                state.prefetchState,
                measurePolicy,
            )
        }

        @Composable
        fun NavHost(
            controller: NavController,
            modifier: Modifier = Modifier,
            emptyContent: @Composable () -> Unit = {},
            contentAlignment: Alignment = Alignment.TopStart,
            content: @Composable () -> Unit,
        ) {
            val backstack = controller.backstack
            val saveableStateHolder = rememberSaveableStateHolder()
            // The double bang requires a ViewModelStoreOwner in the composition. Without one,
            // composing the host throws NullPointerException.
            val viewModelStoreOwner = LocalViewModelStoreOwner.current!!
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val savedStateRegistry = LocalSavedStateRegistryOwner.current.savedStateRegistry
            // The safe cast leaves application null when the application context is not an
            // Application.
            val application = LocalContext.current.applicationContext as? Application
            // On restore, the saved data is passed as the last argument. A fresh host gets null
            // there instead. Either way it is built from the same composition locals.
            val hostState = rememberSaveable(
                saver = Saver(
                    save = { it.saveState() },
                    restore = {
                        NavHostState(
                            backstack,
                            saveableStateHolder,
                            viewModelStoreOwner,
                            lifecycle,
                            savedStateRegistry,
                            application,
                            it,
                        )
                    },
                ),
            ) {
                NavHostState(
                    backstack,
                    saveableStateHolder,
                    viewModelStoreOwner,
                    lifecycle,
                    savedStateRegistry,
                    application,
                    null,
                )
            }
            // Assigned on every recomposition, so a host restored from saved state, or one
            // composed for a controller with a new backstack, still follows the current
            // controller's backstack.
            hostState.backstack = backstack
            // Keyed on Unit, so the host is disposed once, when NavHost leaves the composition,
            // and not on recomposition.
            DisposableEffect(Unit) {
                onDispose { hostState.dispose() }
            }
            NavHostLayout(hostState, modifier, contentAlignment, emptyContent, content)
        }

        /**
         * Measures text into an AndroidParagraph with no placeholders and no ellipsis. Because
         * spanStyles has a default but comes before maxLines, positional callers must also pass
         * spanStyles or name maxLines.
         */
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int,
        ): AndroidParagraph =
            AndroidParagraph(
                AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
                maxLines,
                false,
                constraints,
            )

        @Composable
        fun RecordVideoScreen(
            durationMillis: Long,
            size: Size,
            quality: Quality,
            onRecordingFinished: (File) -> Unit,
            onBack: () -> Unit,
        ) {
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            val recordingState = remember { mutableStateOf<RecordingState>(IdleState) }
            // A new quality builds a new Recorder. That in turn produces a new VideoCapture and a
            // new VideoRecorder, through the keys below.
            val recorder = remember(quality) {
                Recorder.Builder().setQualitySelector(QualitySelector.from(quality)).build()
            }
            val videoCapture = remember(recorder) { VideoCapture.withOutput(recorder) }
            // The recorder runs on the composition's coroutine context, whose job is cancelled
            // when this screen leaves the composition.
            val videoRecorder = remember(videoCapture) { VideoRecorder(context, app.concurrent.ContextScope(coroutineScope.coroutineContext), videoCapture) }
            val state = recordingState.value
            // Runs again each time the recording state object changes, and reports the file once
            // the state carries one.
            LaunchedEffect(state) {
                state.recordedFile?.let { onRecordingFinished(it) }
            }
            // Releases each VideoRecorder when it is replaced after a quality change, or when the
            // screen leaves the composition.
            DisposableEffect(videoRecorder) {
                onDispose { videoRecorder.release() }
            }
            Column(Modifier.fillMaxSize()) {
                // The preview callback's transform and failure arguments are ignored on this
                // screen.
                CameraPreview(size, videoCapture, true, { _, _, _ -> }, Modifier.weight(1f).fillMaxWidth())
                // The shared MutableState goes to toggleRecording along with the duration.
                // Whatever it stores there drives these controls and the LaunchedEffect above.
                RecordingControls(
                    state,
                    { videoRecorder.toggleRecording(durationMillis, recordingState) },
                    onBack,
                    Modifier.fillMaxWidth(),
                )
            }
        }

        @Composable
        fun NavHostLayout(
            hostState: NavHostState,
            modifier: Modifier,
            contentAlignment: Alignment,
            emptyContent: @Composable () -> Unit,
            content: @Composable () -> Unit,
        ) {
            // Makes the host state available to the backstack content. The null second argument is
            // passed through as it is.
            ProvideNavHost(hostState, null) {
                BackstackContent(modifier, contentAlignment, emptyContent, content)
            }
        }

        @Composable
        fun VideoSizeScreen(listener: SizeSelectionListener, showBackButton: Boolean, onBack: () -> Unit) {
            val context = LocalContext.current
            // The size list starts empty, so size stays null and Next stays disabled until loading
            // finishes.
            val sizes = remember { mutableStateOf(emptyList<Size>()) }
            val previewTransform = remember { mutableStateOf<PreviewTransform?>(null) }
            val selectedIndex = remember { mutableIntStateOf(0) }
            // getOrNull gives null while the list is empty or the index is outside it.
            val size = sizes.value.getOrNull(selectedIndex.intValue)
            val quality = remember { mutableStateOf<Quality?>(null) }
            // Keyed on size, so choosing another size clears a failure recorded for the previous
            // one.
            val previewFailed = remember(size) { mutableStateOf(false) }
            // Keyed on Unit, so the sizes load once per entry into the composition.
            LaunchedEffect(Unit) {
                sizes.value = loadPreviewSizes(context)
            }
            // Shows the output size for the selected size, such as "1280x720", only once a
            // transform has been reported.
            val resolution = if (size != null) {
                previewTransform.value?.let { transform ->
                    val outputSize = transform.outputSize(size)
                    outputSize.width.toString() + "x" + outputSize.height
                }
            } else {
                null
            }
            Column(Modifier.fillMaxSize()) {
                ScreenHeader(showBackButton, onBack)
                Spacer(Modifier.height(2.dp))
                Column(Modifier.weight(1f).fillMaxWidth()) {
                    // Index changes outside the loaded list are ignored, so selectedIndex stays a
                    // valid index once sizes exist.
                    SizeSelector(
                        selectedIndex.intValue,
                        { newIndex -> if (newIndex in sizes.value.indices) selectedIndex.intValue = newIndex },
                        resolution,
                    )
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        PageIndicator(sizes.value.size, selectedIndex.intValue, Color.Black, null)
                    }
                    Spacer(Modifier.height(10.dp))
                    // Quality stays null until the picker reports one. No preview is shown before
                    // that.
                    QualityPicker(size) { quality.value = it }
                    val selectedQuality = quality.value
                    if (selectedQuality != null && size != null) {
                        // A new quality builds a new Recorder and, through the next key, a new
                        // VideoCapture for the preview.
                        val recorder = remember(selectedQuality) {
                            Recorder.Builder().setQualitySelector(QualitySelector.from(selectedQuality)).build()
                        }
                        val videoCapture = remember(recorder) { VideoCapture.withOutput(recorder) }
                        // The preview callback reports a transform and a failure flag, and the
                        // Next button's enabled state depends on both.
                        CameraPreview(
                            size,
                            videoCapture,
                            false,
                            { transform, failed, _ ->
                                previewFailed.value = failed
                                previewTransform.value = transform
                            },
                            Modifier.weight(1f).fillMaxWidth(),
                        )
                    }
                }
                val transform = previewTransform.value
                // Next is enabled only with a size, no reported preview failure and a known
                // transform.
                val canContinue = size != null && !previewFailed.value && transform != null
                ActionButton(
                    "Next",
                    { listener.onNext(size, transform) },
                    Modifier.fillMaxWidth().padding(15.dp),
                    canContinue,
                )
            }
        }

        @Composable
        fun SkippableItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any) {
            (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
                // The cast to SaveableStateHolder throws ClassCastException for any other holder
                // type. Wrapping each item in a provider keyed by the item key keeps its saved
                // state when it scrolls out and back.
                itemProvider.Item(index, key)
            }
        }

        // Waits until every pointer of an event has gone down.
        suspend fun awaitDown(scope: AwaitPointerEventScope): PointerEvent {
            var event: PointerEvent
            do {
                // Reads the Main pass. Events where some change is not a fresh down are dropped,
                // whether or not the change was consumed.
                event = scope.awaitPointerEvent(PointerEventPass.Main)
            } while (!event.changes.all { it.changedToDownIgnoreConsumed() })
            return event
        }

        suspend fun mouseSelection(
            scope: AwaitPointerEventScope,
            observer: MouseSelectionObserver,
            clicksCounter: ClicksCounter,
            down: PointerEvent,
        ) {
            // The counter is updated before it is read, so its click count includes this press.
            clicksCounter.update(down)
            // Only the first pointer of the down event drives the selection.
            val downChange = down.changes[0]
            // One click selects characters, two select words, more select paragraphs.
            val adjustment = when (clicksCounter.clicks) {
                1 -> SelectionAdjustment.CHARACTER
                2 -> SelectionAdjustment.WORD
                else -> SelectionAdjustment.PARAGRAPH
            }
            // If the observer declines to start, no drag is tracked and onDragDone is not called.
            val started = observer.onStart(downChange.position, adjustment)
            if (!started) return
            // A move is consumed only when the observer handled it, so moves it ignores stay
            // visible to other handlers.
            val shouldConsumeUp = scope.drag(downChange.id) { change ->
                if (observer.onDrag(change.position, adjustment)) {
                    change.consume()
                }
            }
            // drag returns true when the pointer was lifted. The matching up changes are then
            // consumed so other handlers do not act on the release.
            if (shouldConsumeUp) {
                scope.currentEvent.changes.forEach {
                    if (it.changedToUp()) {
                        it.consume()
                    }
                }
            }
            // Called once a selection has started, whether the drag ended with a lift or was
            // cancelled.
            observer.onDragDone()
        }

        suspend fun touchSelection(scope: AwaitPointerEventScope, observer: TextDragObserver, down: PointerEvent) {
            try {
                val firstDown = down.changes.first()
                // Waits for a long press on the first pointer. A null result means the pointer was
                // released or the press was cancelled first, and nothing starts.
                val drag = scope.awaitLongPressOrCancellation(firstDown.id)
                // Selection starts only if the long-press position is still within touch slop of
                // the original down.
                if (drag != null &&
                    (firstDown.position - drag.position).getDistance() < scope.viewConfiguration.touchSlop
                ) {
                    // After a successful start, every later move is passed to the observer as a
                    // delta and consumed.
                    observer.onStart(drag.position)
                    val dragCompletedWithUp = scope.drag(drag.id) { change ->
                        observer.onDrag(change.positionChange())
                        change.consume()
                    }
                    // A lift ends the drag with onStop after consuming the up changes. Any other
                    // end, such as a cancel, calls onCancel instead.
                    if (dragCompletedWithUp) {
                        scope.currentEvent.changes.forEach {
                            if (it.changedToUp()) {
                                it.consume()
                            }
                        }
                        observer.onStop()
                    } else {
                        observer.onCancel()
                    }
                }
            } catch (e: CancellationException) {
                // The observer is told about the cancel, then the exception is rethrown so
                // coroutine cancellation still reaches the caller.
                observer.onCancel()
                throw e
            }
        }

        /**
         * API 31+ creates the effect through Api31Impl, while older versions use
         * GlowEdgeEffectCompat.
         */
        fun createEdgeEffect(context: Context): EdgeEffect =
            if (Build.VERSION.SDK_INT >= 31) Api31Impl.create(context, null)
            else GlowEdgeEffectCompat(context)

        fun createEmojiFontConfig(context: Context): FontRequestEmojiCompatConfig? {
            // Both helper types are constructed with the same argument. On API 28 and above, the
            // API28 helper is the one that reads the signing signatures below.
            val fontRequestHandler: DefaultEmojiCompatConfigHelper =
                if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfigHelper_API28(23) else DefaultEmojiCompatConfigHelper(23)
            val packageManager = context.packageManager
            // checkNotNull throws NullPointerException with this message when the context has no
            // package manager.
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

            val providerIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Lists the content providers that answer the emoji font action. The order of this
            // list decides which system provider wins.
            val resolveInfos =
                packageManager.queryIntentContentProviders(providerIntent, 0)
            var providerInfo: ProviderInfo? = null
            // Only a provider from a system app is accepted.
            for (resolveInfo in resolveInfos) {
                // Entries without provider info are skipped.
                val info = resolveInfo.providerInfo ?: continue
                // FLAG_SYSTEM is bit 0, so a result of 1 means a system app. A missing
                // applicationInfo counts as flags 0 and is rejected.
                if (((info.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM) == 1) {
                    providerInfo = info
                    break
                }
            }

            val request: FontRequest? =
                if (providerInfo != null) {
                    try {
                        // The provider package's signatures become byte arrays. They are wrapped
                        // as one certificate set in a singleton list for the font request.
                        val signatures =
                            fontRequestHandler.getSigningSignatures(packageManager, providerInfo.packageName)
                        val signatureList =
                            signatures.map { it.toByteArray() }
                        // The request names the provider's authority and package, along with the
                        // emoji font query string.
                        FontRequest(
                            providerInfo.authority,
                            providerInfo.packageName,
                            "emojicompat-emoji-font",
                            Collections.singletonList(signatureList),
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        // A provider package that vanished between the query and the signature
                        // lookup is logged through Log.wtf and gives no request.
                        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                        null
                    }
                } else {
                    null
                }

            // With no system provider or no readable signatures, the method returns null instead
            // of a config.
            return if (request != null) {
                FontRequestEmojiCompatConfig(
                    context,
                    request,
                )
            } else {
                null
            }
        }
    }
}
