// Stand-in for kotlin.NoWhenBranchMatchedException under its short name.
package V4;

public final class t_2 extends kotlin.NoWhenBranchMatchedException {
}
