// Stand-in for Compose's columnMeasurePolicy under the name the code gives it.
package layouts;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static measure.MeasureRule columnPolicy(Object verticalArrangement, Object horizontalAlignment, C0.o_2 composer) {
        return new LayoutPolicy("Column", verticalArrangement, horizontalAlignment);
    }
}
