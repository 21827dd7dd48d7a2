// Stand-in for Compose's box measure policy under the name the code gives it.
package layouts;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer) {
        return new LayoutPolicy("Box", null, alignment);
    }
}
