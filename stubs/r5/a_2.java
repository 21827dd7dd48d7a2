// Stand-in for Koin's log level under its short name: a logger at a level shows messages at that level or above;
// NONE shows none.
package r5;

public enum a_2 {
    DEBUG, INFO, WARNING, ERROR, NONE
}
