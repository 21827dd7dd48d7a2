// Stand-in for Compose's rowMeasurePolicy under the name the code gives it.
package layouts;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer) {
        return new LayoutPolicy("Row", horizontalArrangement, verticalAlignment);
    }
}
