// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its short name: a is the element.
package J4;

public final class o_2 {
    public boolean a;
}
