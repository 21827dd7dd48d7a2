// Stand-in for Compose's columnMeasurePolicy under its short name (a).
package n0;

public final class s_2 {
    private s_2() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer) {
        return layouts.ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer);
    }
}
