// Stand-in for Compose's MeasurePolicy under the name the code gives it.
package measure;

public interface MeasureRule extends h1.F_2 {
}
