// Stand-in for Compose's MeasurePolicy under its short name: what lays out a node's children (its kind is shown in
// the screen dump; nothing is measured).
package h1;

public interface F_2 {
}
