/*
 * Composes the date picker dialog's body. It builds a white, rectangle-shaped column that holds
 * the caller's content, a 5 dp spacer, a row and a final 5 dp spacer. The row holds a spacer using
 * ComposeHelpers.weighted, then the Cancel and Ok buttons separated by spacers. The layout calls
 * are written out in full: each layout opens replaceable groups, creates or reuses a UI node, sets
 * its measure policy, composition locals and composite key hash, then opens a content group. The
 * later composer.end calls close these in reverse order, so any change to the nesting must keep
 * starts and ends paired. Cancel invokes onDismiss and Ok invokes the DatePickerConfirmAction.
 */
package app.datepicker;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.ui.compose.ComposeHelpers;
import app.ui.dialog.DialogComponents;
import app.ui.layout.Spacers;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DatePickerDialogContent implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final Function0 onDismiss;
    public final DatePickerConfirmAction onConfirm;

    public DatePickerDialogContent(androidx.compose.runtime.internal.ComposableLambda content, Function0 onDismiss, DatePickerConfirmAction onConfirm) {
        this.content = content;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            // Skipping reuses the slots from the previous composition, and returning early here
            // emits none of the layout below.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion baseModifier = Modifier.Companion;
        Modifier background = androidx.compose.foundation.BackgroundKt.background(baseModifier, Color.Companion.getWhite(), RectangleShapeKt.getRectangleShape());
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        // The group keys passed to startReplaceableGroup must be the same on every composition, so
        // that the composer matches these groups to the previous pass.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.internal.ComposableLambda columnContent = LayoutKt.materializerOf(background);
        // On the first composition, getInserting() is true and a fresh node is built from
        // nodeFactory. On recomposition, useNode reuses the node already in the slot table.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        Updater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), columnLocals);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on insertion, or when the remembered value differs from the
        // current hash. Otherwise the update is skipped.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
        }
        // Opens the column's content group. Everything composed up to the first end sequence
        // becomes a child of the column.
        ComposeHelpers.startContent(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
        // The caller's content is composed first, with changed flags 0, and sits above the
        // buttons.
        this.content.invoke(composer, 0);
        // A dp value shared by the gap under the content, the trailing spacer in the row and the
        // bottom spacer.
        float spacing = 5;
        Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(baseModifier, spacing));
        // Button row
        composer.startReplaceableGroup(693286680);
        // The row reuses nodeFactory and setCompositeKeyHash from the column, since both come from
        // ComposeUiNode.Companion.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda rowContent = LayoutKt.materializerOf(baseModifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
        Updater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), rowLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
        }
        ComposeHelpers.startContent(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
        // The spacer uses the modifier from ComposeHelpers.weighted and is placed before the
        // buttons.
        Spacers.Spacer(composer, ComposeHelpers.weighted(baseModifier));
        DialogComponents.DialogButton("Cancel", this.onDismiss, composer);
        Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(baseModifier, 10));
        DialogComponents.DialogButton("Ok", this.onConfirm, composer);
        Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(baseModifier, spacing));
        // These four calls close, innermost first, what the row opened: its content group, its
        // node, and its two replaceable groups. Only the node close passes true.
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        // This spacer sits in the column after the row has closed, so it is the bottom margin of
        // the dialog.
        Spacers.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(baseModifier, spacing));
        // The same four-step sequence closes the column, in the same order.
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
