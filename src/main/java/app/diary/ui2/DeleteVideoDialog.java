/*
 * Draws the body of a confirmation for deleting today's video and supplies the button helper it
 * uses. invoke lays out a column on the shaped background with 20 horizontal padding, containing a
 * spacer, the question text, a spacer, a row with the Cancel and Delete buttons, and a 10 high
 * spacer at the bottom. Cancel runs only onDismiss. Delete runs the ExportActionRef first and
 * onDismiss after, through a VideoActionRunner of kind 0. Both button actions are remembered in
 * the slot table and rebuilt only when the callbacks they capture change. Layouts are emitted with
 * the low-level node calls that Column, Row and Box expand to, so every group start needs a
 * matching end.
 */
package app.diary.ui2;

import app.export.ui.ExportActionRef;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import graphics.Palette;
import graphics.Shapes;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import steps.ComposeSteps;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import widgets.Widgets;

public final class DeleteVideoDialog implements Function2 {
    public final Function0 onDismiss;
    public final ExportActionRef dialogState;

    public DeleteVideoDialog(final Function0 onDismiss, final ExportActionRef state) {
        this.onDismiss = onDismiss;
        this.dialogState = state;
    }

    /**
     * Emits a centred, clickable Box holding one Text in the palette text colour. It is at least
     * 50 wide through defaultMinSize, with 50 also given as the first bound to heightIn. The
     * method opens and closes all of its own groups on the composer it is given.
     */
    public static void ActionButton(final String text, final Function0 onClick, Composer c) {
        c.startReplaceableGroup(1895665715);
        final Alignment center = Alignment.Companion.getCenter();
        Modifier.Companion base = Modifier.Companion;
        float size = 50;
        Modifier modifier = androidx.compose.foundation.layout.SizeKt.heightIn(
                androidx.compose.foundation.layout.SizeKt.defaultMinSize(
                    base,
                    size,
                    Float.NaN
                ),
                size
            );

        c.startReplaceableGroup(1177039184);
        // The click runner is kept between compositions and replaced only when onClick differs
        // from last time or nothing is stored yet. This way clickable sees the same Function0
        // while the callback stays the same.
        final boolean isChanged = c.changed(onClick);
        Object rememberedValue = c.rememberedValue();
        if (isChanged || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new CallbackRunner(onClick, 4);

            c.updateRememberedValue(rememberedValue);
        }
        Function0 clickAction = (Function0) rememberedValue;
        c.end(false);

        Modifier clickable = androidx.compose.foundation.ClickableKt.clickable(modifier, false, clickAction, 7);

        c.startReplaceableGroup(733328855);
        // The Box measure policy centres its content and does not propagate min constraints, as
        // the false argument says.
        MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(center, false, c);

        c.startReplaceableGroup(-1323940314);

        int keyHash = c.getCompoundKeyHash();
        CompositionLocalMap locals = c.getCurrentCompositionLocalMap();

        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();

        ComposableLambda content = LayoutKt.materializerOf(clickable);
        c.startNode();

        // A node is created only on the first composition. Later passes reuse the existing node
        // and update it below.
        if (c.getInserting()) {
            c.createNode(factory);
        } else {
            c.useNode();
        }

        Updater.set(c, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasure);
        Updater.set(c, ComposeUiNode.Companion.getSetCompositionLocalMap(), locals);

        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

        // The composite key hash is written only when the node is new or the stored hash differs,
        // which avoids a write on every recomposition.
        if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), keyHash)) {
            ComposeSteps.updateKeyHash(keyHash, c, keyHash, setKeyHash);
        }

        ComposeSteps.startContent(0, content, new SkippableUpdater(c), c, 2058660585);
        TextKt.Text(text, null, Palette.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 390, 0, 131066);
        // Closes the node and groups opened above. These calls must stay balanced with the starts,
        // or the composer's group structure breaks.
        ComposeSteps.endNodes(c, false, true, false, false);
        c.end(false);
    }

    @Override
    public Object invoke(Object aC, Object aChanged) {
        final Composer c = (Composer) aC;
        // Skips the whole body when the masked flags equal 2 and the composer allows skipping.
        if ((((Number) aChanged).intValue() & 0xb) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier background = androidx.compose.foundation.BackgroundKt.background(base, Palette.BACKGROUND, Shapes.BACKGROUND_SHAPE);
            float spacing = 20;
            // Pads 20 on the left and right only; the vertical amount is 0.
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(background, spacing, 0.0F, 2);

            // Column: title and the button row.
            c.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c);
            c.startReplaceableGroup(-1323940314);
            int keyHash = c.getCompoundKeyHash();
            CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            ComposableLambda columnContent = LayoutKt.materializerOf(padded);
            c.startNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            // These node setters, like the factory above, are reused for the row's node below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(c, setMeasurePolicy, columnMeasure);
            Function2 setLocals = ComposeUiNode.Companion.getSetCompositionLocalMap();
            Updater.set(c, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), keyHash)) {
                ComposeSteps.updateKeyHash(keyHash, c, keyHash, setKeyHash);
            }
            ComposeSteps.startContent(0, columnContent, new SkippableUpdater(c), c, 2058660585);
            // Spacers of 20 sit above and below the title text.
            Widgets.spacer(c, androidx.compose.foundation.layout.SizeKt.height(base, spacing));
            TextKt.Text("Delete today's video?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, c, 6, 0, 131070);
            Widgets.spacer(c, androidx.compose.foundation.layout.SizeKt.height(base, spacing));

            // Row: "Cancel" and "Delete" buttons.
            c.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), c);
            c.startReplaceableGroup(-1323940314);
            int rowKeyHash = c.getCompoundKeyHash();
            CompositionLocalMap rowLocals = c.getCurrentCompositionLocalMap();
            ComposableLambda rowContent = LayoutKt.materializerOf(base);
            c.startNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(c, setMeasurePolicy, rowMeasure);
            Updater.set(c, setLocals, rowLocals);
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), rowKeyHash)) {
                ComposeSteps.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash);
            }
            ComposeSteps.startContent(0, rowContent, new SkippableUpdater(c), c, 2058660585);
            Widgets.spacer(c, ComposeSteps.fillWeight(base));

            c.startReplaceableGroup(42361760);
            Function0 dismiss = onDismiss;
            boolean dismissChanged = c.changed(dismiss);
            Object cancelAction = c.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // Cancel's action is rebuilt only when onDismiss changes; CallbackRunner kind 3 just
            // invokes it.
            if (dismissChanged || cancelAction == empty) {
                cancelAction = new CallbackRunner(dismiss, 3);
                c.updateRememberedValue(cancelAction);
            }
            Function0 onCancel = (Function0) cancelAction;
            c.end(false);
            ActionButton("Cancel", onCancel, c);
            // Leaves a 15 wide gap between the two buttons.
            Widgets.spacer(c, androidx.compose.foundation.layout.SizeKt.width(base, 15));

            c.startReplaceableGroup(42368964);
            ExportActionRef state = dialogState;
            // The bitwise | makes both changed calls run every time. Each one records its value in
            // the slot table, so skipping the second on a short-circuit would shift the slots read
            // later.
            boolean changed = c.changed(state) | c.changed(dismiss);
            Object deleteAction = c.rememberedValue();
            if (changed || deleteAction == empty) {
                // Kind 0 invokes the ExportActionRef and then onDismiss, so the dialog closes only
                // after the delete action returns.
                deleteAction = new VideoActionRunner(state, 0, dismiss);
                c.updateRememberedValue(deleteAction);
            }
            Function0 onDelete = (Function0) deleteAction;
            c.end(false);
            ActionButton("Delete", onDelete, c);

            // Closes the row's content, node and groups, in the reverse of the order they were
            // opened.
            c.end(false);
            c.end(true);
            c.end(false);
            c.end(false);
            // A 10 high spacer ends the column below the buttons.
            Widgets.spacer(c, androidx.compose.foundation.layout.SizeKt.height(base, 10));
            // Closes the column's content, node and groups the same way.
            c.end(false);
            c.end(true);
            c.end(false);
            c.end(false);
        }

        return Unit.INSTANCE;
    }
}
