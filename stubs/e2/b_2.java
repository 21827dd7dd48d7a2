// Stand-in for datastore's MutablePreferences under its short name: a() is asMap(), d(key, value) set(key, value); it
// edits a served MutablePreferences, which of() also views under this name.
package e2;

import java.util.Map;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class b_2 {
    public final MutablePreferences prefs;

    public b_2(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    public b_2(Map map, boolean startFrozen) {
        this(new MutablePreferences(map, startFrozen));
    }

    /** The preferences a DataStore edit hands over, seen under this name. */
    public static b_2 of(Object prefs) {
        return prefs instanceof b_2 ? (b_2) prefs : new b_2((MutablePreferences) prefs);
    }

    public Map<Preferences.Key<?>, Object> a() {
        return prefs.asMap();
    }

    public <T> void d(Preferences.Key<T> key, T value) {
        prefs.set(key, value);
    }
}
