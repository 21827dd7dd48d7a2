// Stand-in for lifecycle's ViewModel under its short name: the served ViewModel.
package androidx.lifecycle;

public abstract class T_2 extends ViewModel {
}
