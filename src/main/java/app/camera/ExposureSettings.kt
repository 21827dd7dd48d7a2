package app.camera

/** The capture screen's exposure settings, as the text the settings store keeps under its text key. */
typealias ExposureSettings = String
