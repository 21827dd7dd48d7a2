// Stand-in for Koin's instance factory under its short name: a is the definition; get makes a Singleton's instance
// once (until drop) and a Factory's on every call.
package q5;

public final class d_2 {
    public final o5.a_2 a;
    private boolean created;
    private Object instance;

    public d_2(o5.a_2 definition) {
        this.a = definition;
    }

    public synchronized Object get(w5.a_2 scope, t5.ArgList parameters) {
        if (a.e != o5.b_2.Singleton) {
            return a.d.invoke(scope, parameters);
        }
        if (!created) {
            instance = a.d.invoke(scope, parameters);
            created = true;
        }
        return instance;
    }

    /** Forgets a Singleton's instance, as a closed container does. */
    public synchronized void drop() {
        created = false;
        instance = null;
    }
}
