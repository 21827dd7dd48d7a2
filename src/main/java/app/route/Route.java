package app.route;

import android.os.Parcelable;

/**
 * Common supertype of every page NavHostContent dispatches on; each subclass supplies its own
 * parcel form.
 */
public abstract class Route implements Parcelable {
}
