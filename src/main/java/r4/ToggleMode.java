/*
 * Four named modes, with DEFAULT declared first; nothing else is attached to them.
 */
package r4;

/** The mode a ToggleState gives (DerivedStateCompute's default kind). */
public enum ToggleMode {
    DEFAULT,
    PRIMARY,
    SECONDARY,
    ALTERNATE
}
