// Stand-in for Compose material's SelectableDates: isSelectableDate(utcTimeMillis) tells whether a day may be
// picked.
package androidx.compose.material3;

/**
 * Compose's SelectableDates also has isSelectableYear, and both of its methods default to true;
 * this stub has neither.
 */
public interface SelectableDates {
    boolean isSelectableDate(long utcTimeMillis);
}
