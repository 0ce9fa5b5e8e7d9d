package cc.frontrow.creator.data.rudder

import cc.frontrow.creator.data.model.user.UserProfile

/**
 * Analytics contract for the app; callers depend only on this interface, so the tracking backend
 * can be swapped or faked in tests.
 */
interface EventsTracker {
    /**
     * Tracks custom analytics events
     *
     * @param rudderEvent name of custom event
     * @param params custom event properties
     */
    fun trackCustomEvent(
        rudderEvent: String,
        params: Map<String, Any?> = mapOf()
    )

    /**
     * Tracks custom screen events
     *
     * @param rudderEvent name of the screen event
     * @param params custom event properties
     */
    fun screenCustomEvent(
        rudderEvent: String,
        params: Map<String, Any?> = mapOf()
    )

    /**
     * Sets user profile traits
     *
     * @param user profile whose traits are sent
     */
    fun identifyEvent(user: UserProfile)
}
