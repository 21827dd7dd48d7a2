/*
 * Gives the duration settings screen the shared settings view model, built over the store it is
 * handed.
 */
package app.duration;

import app.export.video.VideoSettingsStore;

import settings.SettingsViewModel;

/** The duration settings screen's name for the settings view model. */
public final class DurationSettingsViewModel extends SettingsViewModel {
    public DurationSettingsViewModel(VideoSettingsStore store) {
        super(store);
    }
}
