// Stand-in for a navigation back stack entry: a is its id, b its destination.
package u4;

import java.util.UUID;

public final class r_2 {
    public final String a;
    public final Object b;

    public r_2(Object destination) {
        this(UUID.randomUUID().toString(), destination);
    }

    public r_2(String id, Object destination) {
        this.a = id;
        this.b = destination;
    }

    @Override
    public String toString() {
        return "NavEntry(id=" + a + ", destination=" + b + ")";
    }
}
