// Stand-in for Compose material's SelectableDates under its short name: a(utcMillis) tells whether a day may be
// picked.
package A0;

public interface z1_2 {
    boolean a(long utcTimeMillis);
}
