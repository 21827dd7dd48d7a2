/*
 * Bound function references drive the app's top-level actions. The constructor hands the receiver
 * to FunctionReferenceImpl and stores a kind, and invoke casts the argument and receiver to what
 * that kind needs. The activity kinds share a video through a content URI and a chooser, lock the
 * screen orientation, or request a runtime permission. The view-model kinds set a page index
 * directly or by a video's date, set a selection of at least 1, or store an orientation. The
 * default kind turns a key event into committed text or a mapped editing command and returns
 * whether the event was consumed.
 */
package adapters;

import C0.p0_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.export.ui.ExportViewModel;
import app.session.SessionHost;

import kotlin.NoWhenBranchMatchedException;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.core.content.FileProvider;

import com.lukeneedham.videodiary.MainActivity;

import java.time.LocalDate;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.Orientation;
import model.ShareRequest;
import model.Video;

import androidx.compose.ui.text.TextRange;

import settings.SettingsViewModel;

import share.VideoSharer;

import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.UndoManager;

import kotlin.Unit;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

/**
 * Function reference bound to its receiver; kind picks the target: 0 to 2 act on MainActivity, 3
 * and 4 on ExportViewModel, 5 on SettingsViewModel, 6 on SessionHost, and any other value handles
 * a key event.
 */
public final class ActivityAction extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * Arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl.
     * ContentAdapter, for example, builds the three MainActivity references with arity 1 and kinds
     * 0, 1 and 2.
     */
    public ActivityAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        // The bound receiver; each branch casts it to the owner type its kind expects.
        Object obj2 = this.receiver;

        switch (this.kind) {
            case 0:
                ShareRequest p02 = (ShareRequest) obj;
                Intrinsics.checkNotNullParameter(p02, "p0");
                MainActivity mainActivity = (MainActivity) obj2;

                VideoSharer sharer = (VideoSharer) mainActivity.sharer.getValue();
                sharer.getClass();

                File file = p02.file;

                // The path strategy is looked up for this one fixed authority, and its roots and
                // authority build the URI below.
                FileProvider.SimplePathStrategy pathStrategy = FileProvider.getPathStrategy(sharer.context, "com.example.videodiary.provider");

                String path;

                try {
                    // The canonical form resolves ".." and symbolic links, so the prefix checks
                    // against the root paths compare like with like.
                    path = file.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for "+file);
                }

                // Pick the longest configured root that contains the file.
                Map.Entry entry = null;

                for (Map.Entry mounts : (Set<Map.Entry>) pathStrategy.mRoots.entrySet()) {
                    String path1 = ((File) mounts.getValue()).getPath();

                    // With roots "/data/files" and "/data/files/videos", the file
                    // "/data/files/videos/a.mp4" belongs to both. The longer root wins because its
                    // path length is greater.
                    if (FileProvider.belongsToRoot(path, path1) && (entry == null || path1.length() > ((File) entry.getValue()).getPath().length())) {

                        entry = mounts;
                    }
                }

                if (entry == null) {
                    throw new IllegalArgumentException("Failed to find configured root that contains "+path);
                }

                String path2 = ((File) entry.getValue()).getPath();

                // Cuts off the root and its separator: root "/data/files/videos" leaves "a.mp4". A
                // root ending in "/" is cut by its own length only, so no character of the name is
                // lost.
                String str = path2.endsWith("/") ? path.substring(path2.length()) : path.substring(path2.length() + 1);

                // The root's name is encoded as a whole, while the remainder keeps its "/"
                // separators. Root name "videos" with "a.mp4" gives "videos/a.mp4".
                String str2 = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(str, "/");

                Uri.Builder fragment2 = new Uri.Builder().scheme("content").authority(pathStrategy.mAuthority).encodedPath(str2);


                Uri build = fragment2.build();

                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("video/mp4");

                // The share carries the request's text alongside the video stream, and the MIME
                // type is fixed to MP4.
                intent.putExtra("android.intent.extra.TEXT", p02.text);

                intent.putExtra("android.intent.extra.STREAM", build);

                // A null title leaves the chooser's heading to the system.
                Intent createChooser = Intent.createChooser(intent, null);

                Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");

                mainActivity.startActivity(createChooser);

                return unit;

            case 1:
                Orientation p03 = (Orientation) obj;
                Intrinsics.checkNotNullParameter(p03, "p0");

                MainActivity mainActivity1 = (MainActivity) obj2;

                int i2 = MainActivity.$stable;

                mainActivity1.getClass();

                // 7 is sensor portrait, 6 is sensor landscape.
                int ordinal = p03.ordinal();
                int requestedOrientation;
                // Ordinal 0 maps to 7 and ordinal 1 to 6. Any further Orientation constant throws
                // NoWhenBranchMatchedException instead of changing the orientation.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    requestedOrientation = 6;
                } else {
                    requestedOrientation = 7;
                }

                mainActivity1.setRequestedOrientation(requestedOrientation);

                return unit;

            case 2:
                String p04 = (String) obj;
                Intrinsics.checkNotNullParameter(p04, "p0");

                MainActivity mainActivity2 = (MainActivity) obj2;

                int i3 = MainActivity.$stable;

                mainActivity2.getClass();


                String[] strArr = new String[1];

                Integer num = 0;
                strArr[0] = p04;

                HashSet set = new HashSet();

                // An empty permission name fails at once with IllegalArgumentException, before any
                // request is made.
                if (TextUtils.isEmpty(strArr[0])) {
                    throw new IllegalArgumentException("Permission request for permissions "+Arrays.toString(strArr)+" must not contain null or empty values");
                }

                // The notification permission is left out below API 33.
                int sdkInt = Build.VERSION.SDK_INT;
                // Index 0 is marked as dropped only when it names the notification permission on
                // an SDK below 33.
                if (sdkInt < 33 && TextUtils.equals(strArr[0], "android.permission.POST_NOTIFICATIONS")) {
                    set.add(num);
                }

                int size = set.size();

                // The array shrinks by the number of dropped entries; with nothing dropped, the
                // original array is kept.
                String[] strArr2 = size > 0 ? new String[1 - size] : strArr;

                if (size > 0) {
                    // With one permission and it dropped, nothing is left to ask for, so the call
                    // returns without a request.
                    if (size == 1) {
                        return unit;
                    }
                    if (!set.contains(num)) {
                        strArr2[0] = strArr[0];
                    }
                }

                // The request runs only on API 23 and above, where runtime permissions exist.
                if (sdkInt >= 23) {
                    H.a_2.n(mainActivity2, strArr);
                }

                return unit;

            case 3:
                ((ExportViewModel) obj2).pageIndex.setIntValue(((Number) obj).intValue());
                return unit;

            case 4:
                LocalDate p05 = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(p05, "p0");
                ExportViewModel exportViewModel = (ExportViewModel) obj2;

                exportViewModel.getClass();

                // Finds the first video whose date equals the argument. For dates d0, d1, d1 and
                // argument d1, the index is 1.
                int index = 0;
                Iterator it = ((List) exportViewModel.selectedVideos.getValue()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Video) it.next()).date.equals(p05)) {
                        break;
                    }
                    index++;
                }

                // When no video has that date, the page index is left unchanged.
                if (index != -1) {
                    exportViewModel.pageIndex.setIntValue(index);
                }

                return unit;

            case 5:
                int intValue = ((Number) obj).intValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj2;

                // Values below 1 leave the selection alone: 0 or -3 do nothing, while 2 is stored.
                if (intValue < 1) {
                    settingsViewModel.getClass();
                } else {
                    settingsViewModel.selection.setIntValue(intValue);

                }

                return unit;

            case 6:
                Orientation p06 = (Orientation) obj;
                Intrinsics.checkNotNullParameter(p06, "p0");

                SessionHost sessionHost = (SessionHost) obj2;

                sessionHost.getClass();

                // Stores the orientation in the host's state value; nothing else is changed here.
                sessionHost.orientation.setValue(p06);

                return unit;

            default:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).nativeKeyEvent;

                TextFieldKeyInput manager = (TextFieldKeyInput) obj2;

                manager.getClass();

                CommitTextCommand input;

                // Only a down action whose character is not an ISO control character can produce
                // text. Other keys go on to the key mapping below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeyCombiner = manager.keyCombiner;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // A dead key: remember the accent and wait for the next key.
                        deadKeyCombiner.deadKeyCode = unicodeChar & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        Integer deadKey = deadKeyCombiner.deadKeyCode;
                        if (deadKey != null) {
                            deadKeyCombiner.deadKeyCode = null;
                            // Combines the stored accent with this key. A dead acute followed by
                            // 'e' gives 'é'. When getDeadChar returns 0 because no combination
                            // exists, the plain character is used and the accent is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        String keyboardInput = new StringBuilder().appendCodePoint(codePoint).toString();
                        // A new cursor position of 1 places the cursor just after the inserted
                        // text.
                        input = new CommitTextCommand(keyboardInput, 1);
                    } else {
                        input = null;
                    }
                } else {
                    input = null;
                }

                boolean eaten = false;

                TextPreparedSelectionState oldComposition2 = manager.preparedSelectionState;
                boolean editable = manager.editable;
                // Typed text is applied only when the field is editable. In a read-only field the
                // event is not consumed and the key mapping is not tried.
                if (input != null) {
                    if (editable) {
                        manager.apply(CollectionsKt.listOf(input));
                        // Clearing cachedX makes later vertical moves recompute their horizontal
                        // position from the new cursor.
                        oldComposition2.cachedX = null;
                        eaten = true;
                    }
                } else if (KeyEventType.equals(KeyEvent_androidKt.getType(keyEvent), 2)) {
                    // A result of 0 means no command is mapped to this key, and the event is not
                    // consumed.
                    int matchResult = manager.keyMapping.map(keyEvent);
                    if (matchResult != 0) {
                        boolean requiresEditable;

                        // Splits commands into those that only read or move the selection and
                        // those that change the text. An unlisted value ends in a
                        // NullPointerException.
                        switch (matchResult) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                            requiresEditable = false;
                                break;

                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            requiresEditable = true;
                                break;

                            default:
                                throw null;
                        }


                        // Commands that change the text run only in an editable field. The others
                        // run in a read-only field as well.
                        if (!requiresEditable || editable) {
                            Ref.BooleanRef doneFlag = new Ref.BooleanRef();
                            // Starts as true and is shared with the edit object; its value after
                            // the edit runs becomes the return value.
                            doneFlag.element = true;

                            p0_2 edit = new p0_2( matchResult, manager, doneFlag);

                            TextLayoutResultProxy editor = manager.layoutResult.invoke();
                            TextFieldValue state = manager.value;
                            OffsetMapping listener = manager.offsetMapping;
                            // Works on a copy of the current text and selection, using the offset
                            // mapping, the current layout and the shared selection state.
                            TextFieldPreparedSelection initialState = new TextFieldPreparedSelection(state, listener, editor, oldComposition2);
                            edit.invoke(initialState);
                            TextRange oldSelection = initialState.selection;

                            // onValueChange fires only when the edit changed the text or the
                            // selection, with a value carrying both new parts.
                            if (!StringsKt.contentEquals(initialState.text, state.text) || !Intrinsics.areEqual(oldSelection, state.selection)) {
                                TextFieldValue afterEditing = TextFieldValue.copy$default(state, oldSelection, initialState.text, 4);
                                manager.onValueChange.invoke(afterEditing);
                            }

                            UndoManager batchSession = manager.undoManager;

                            if (batchSession != null) {
                                // Makes the next recorded change start a new undo snapshot rather
                                // than merge into the previous one.
                                batchSession.forceNextSnapshot = true;
                            }

                            eaten = doneFlag.element;
                        }
                    }
                }

                // False when no text was committed and no command ran.
                return eaten;
        }
    }
}
