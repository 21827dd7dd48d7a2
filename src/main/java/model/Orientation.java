/*
 * Declaration order fixes the ordinals: Portrait is 0, Landscape is 1.
 */
package model;

/** The orientation the user holds the device in; app.camera.OrientationState names it too. */
public enum Orientation {
    Portrait,
    Landscape
}
