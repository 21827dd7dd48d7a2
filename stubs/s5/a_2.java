// Stand-in for Koin's module under its short name: a is created-at-start, c the factories made at start, d the
// factories by index key (class name, qualifier and scope qualifier joined by ':'); a(factory) indexes its type.
package s5;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class a_2 {
    public final boolean a;
    public final LinkedHashSet<q5.d_2> c = new LinkedHashSet<>();
    public final HashMap<String, q5.d_2> d = new HashMap<>();

    public a_2(boolean createdAtStart) {
        this.a = createdAtStart;
    }

    public void a(q5.d_2 factory) {
        o5.a_2 definition = factory.a;
        d.put(x5.a_2.a(definition.b) + ":" + (definition.c == null ? "" : definition.c) + ":" + definition.a, factory);
    }
}
