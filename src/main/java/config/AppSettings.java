package config;

/** The app's settings that the video file store is made with; the store reads none of them yet. */
public final class AppSettings {
}
