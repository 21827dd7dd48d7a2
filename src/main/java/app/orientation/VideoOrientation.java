/*
 * Reordering these constants changes their ordinals and so changes what stored values mean.
 */
package app.orientation;

/** The orientation videos are recorded in, as the settings store it (by ordinal). */
public enum VideoOrientation {
    Portrait,
    Landscape
}
