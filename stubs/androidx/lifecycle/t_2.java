// Stand-in for LifecycleOwner under its short name: the served LifecycleOwner.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}
