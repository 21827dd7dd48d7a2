// Stand-in for Koin's Compose scope lookup under its short name: a(composer) is the root scope of the started
// container, as no composition here provides another.
package k5;

public final class a_2 {
    private a_2() {
    }

    public static w5.a_2 a(C0.o_2 composer) {
        B2.b_2 koin = n5.a_2.b;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return ((v5.a_2) koin.b).b;
    }
}
