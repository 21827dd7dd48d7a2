// Stand-in for AndroidX's Supplier under its short name: get gives the value.
package T1;

public interface c_2 {
    Object get();
}
