// Stand-in for a navigation action, the kind of the last change of a back stack: a is Pop.
package u4;

public final class l_2 {
    public static final l_2 a = new l_2("Pop");
    public static final l_2 NAVIGATE = new l_2("Navigate");

    public final String name;

    private l_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
