/*
 * Checks two layout helpers. The StaticLayout builder forwarders are checked by reading each
 * setting back from the builder's private fields. AutofillBinder is checked to mark its view for
 * autofill and keep the context's AutofillManager, and to throw when the context offers none.
 */
package app.text.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class TextLayoutTest {
    @Test
    public void eachForwarderAppliesItsSettingToTheBuilder() {
        // The builder covers all four characters at width 100; the settings only need to reach the
        // builder, and no layout is built.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain("text", 0, 4, new TextPaint(), 100);
        StaticLayoutBuilders.applyHyphenationFrequency(builder, Layout.HYPHENATION_FREQUENCY_FULL);
        StaticLayoutBuilders.applyAlignment(builder, Layout.Alignment.ALIGN_CENTER);
        StaticLayoutBuilders.applyTextDirection(builder, TextDirectionHeuristics.RTL);
        StaticLayoutBuilders.applyEllipsize(builder, TextUtils.TruncateAt.END);
        StaticLayoutBuilders.applyIndents(builder, new int[] {1}, new int[] {2});
        StaticLayoutBuilders.applyMaxLines(builder, 3);
        // StaticLayout.Builder has no getters for these settings, so ReflectionHelpers reads its
        // private fields by name.
        assertEquals(Layout.HYPHENATION_FREQUENCY_FULL, (int) ReflectionHelpers.getField(builder, "mHyphenationFrequency"));
        assertEquals(Layout.Alignment.ALIGN_CENTER, ReflectionHelpers.getField(builder, "mAlignment"));
        assertEquals(TextDirectionHeuristics.RTL, ReflectionHelpers.getField(builder, "mTextDir"));
        assertEquals(TextUtils.TruncateAt.END, ReflectionHelpers.getField(builder, "mEllipsize"));
        assertArrayEquals(new int[] {1}, ReflectionHelpers.getField(builder, "mLeftIndents"));
        assertArrayEquals(new int[] {2}, ReflectionHelpers.getField(builder, "mRightIndents"));
        assertEquals(3, (int) ReflectionHelpers.getField(builder, "mMaxLines"));
    }

    @Test
    public void autofillBinderPreparesTheViewOrFailsWithoutAManager() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        AutofillBinder binder = new AutofillBinder(view, new AutofillNodeTree());
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.getImportantForAutofill());
        assertEquals(context.getSystemService(android.view.autofill.AutofillManager.class), binder.autofillManager);

        // Context.getSystemService(Class) resolves the service name and calls this String
        // overload, so returning null here hides the manager from both kinds of lookup.
        Context noAutofill = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return Context.AUTOFILL_MANAGER_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        View bare = new View(noAutofill);
        assertThrows(IllegalStateException.class, () -> new AutofillBinder(bare, new AutofillNodeTree()));
        // The failed constructor leaves the view at its default AUTO importance.
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_AUTO, bare.getImportantForAutofill());
    }
}
