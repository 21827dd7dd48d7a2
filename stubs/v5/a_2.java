// Stand-in for Koin's scope registry under its short name: c is the root scope qualifier, b the root scope.
package v5;

public final class a_2 {
    public static final org.koin.core.qualifier.StringQualifier c = new org.koin.core.qualifier.StringQualifier("_root_");

    public final w5.a_2 b;

    public a_2(B2.b_2 koin) {
        this.b = new w5.a_2(c, koin);
    }
}
