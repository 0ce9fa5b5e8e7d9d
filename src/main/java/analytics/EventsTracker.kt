/*
 * Hides the analytics backend: callers hand it events and the user's identity.
 */
package analytics

/**
 * Sends analytics events and the user's identity to a tracking backend.
 */
interface EventsTracker {
    fun track(event: Event)

    fun identify(userId: String?, deviceId: String, languageCode: String?)
}
