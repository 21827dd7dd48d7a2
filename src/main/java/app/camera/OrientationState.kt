package app.camera

/** The session's orientation is the device orientation the activity sets. */
typealias OrientationState = model.Orientation
