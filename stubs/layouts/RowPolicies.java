// Stand-in for Compose's rowMeasurePolicy under the name the code gives it.
package layouts;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static measure.MeasureRule rowPolicy(Object horizontalArrangement, Object verticalAlignment, C0.o_2 composer) {
        return new LayoutPolicy("Row", horizontalArrangement, verticalAlignment);
    }
}
