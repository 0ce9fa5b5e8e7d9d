package cc.frontrow.creator.data.preferences

/**
 * Preference store injected lazily by MainActivity, which calls no member of it yet.
 */
class RxBackedPreferenceHandler
