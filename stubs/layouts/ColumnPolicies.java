// Stand-in for Compose's columnMeasurePolicy under the name the code gives it.
package layouts;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer) {
        return new LayoutPolicy("Column", verticalArrangement, horizontalAlignment);
    }
}
