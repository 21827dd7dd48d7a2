// Stand-in for Compose material's Text under the name the code gives it: a text node showing text.
package material;

public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        composer.emitLeaf(-2106228512, "Text", modifier == null ? androidx.compose.ui.Modifier.Companion : modifier).text = text;
    }
}
