// Stand-in for Compose's BoxWithConstraints: a box whose content learns the constraints it is given. Nothing is
// measured, so the constraints are the window's: at most the display's width and height in pixels.
package androidx.compose.foundation.layout;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.LocalsKt;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

import layouts.LayoutPolicy;

public final class BoxWithConstraintsKt {
    private BoxWithConstraintsKt() {
    }

    public static void BoxWithConstraints(androidx.compose.ui.Modifier modifier, Function3 content, androidx.compose.runtime.Composer composer) {
        Context context = (Context) composer.getCurrentCompositionLocalMap().get(LocalsKt.getLocalContext());
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // Content is always centred here, while Compose's BoxWithConstraints takes
        // contentAlignment, with TopStart as its default.
        composer.startLayout(-1249431823, new LayoutPolicy("Box", null, androidx.compose.ui.Alignment.Companion.getCenter()), modifier);
        content.invoke(new BoxWithConstraintsScope(new Constraints(0, display.widthPixels, 0, display.heightPixels)), composer, 0);
        composer.endLayout();
    }
}
