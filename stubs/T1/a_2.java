// Stand-in for AndroidX's Consumer under its short name: a takes the value.
package T1;

public interface a_2 {
    void a(Object value);
}
