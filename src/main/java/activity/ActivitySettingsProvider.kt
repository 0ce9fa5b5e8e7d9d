package activity

/**
 * Provider of the activity centre's notification settings, injected into ActivityScreenViewModel;
 * the view model builds the settings sections itself, so callers use no member of it yet.
 */
class ActivitySettingsProvider
