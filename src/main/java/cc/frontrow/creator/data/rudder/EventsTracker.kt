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
     * @param eventName name of custom event
     * @param properties custom event properties
     */
    fun trackCustomEvent(
        eventName: String,
        properties: Map<String, Any> = mapOf()
    )

    /**
     * Tracks custom screen events
     *
     * @param eventName name of the screen event
     * @param properties custom event properties
     */
    fun screenCustomEvent(
        eventName: String,
        properties: Map<String, Any> = mapOf()
    )

    /**
     * Sets user profile traits
     *
     * @param user profile whose traits are sent
     */
    fun identifyEvent(user: UserProfile)
}
