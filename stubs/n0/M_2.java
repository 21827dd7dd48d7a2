// Stand-in for Compose's rowMeasurePolicy under its short name (a).
package n0;

public final class M_2 {
    private M_2() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer) {
        return layouts.RowPolicies.rowPolicy(horizontalArrangement, verticalAlignment, composer);
    }
}
