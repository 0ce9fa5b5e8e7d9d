/*
 * Fans each track and identify call out to every tracker in the list, in list order.
 */
package analytics

class CompositeTracker(val trackers: ArrayList<EventsTracker>): EventsTracker {
    override fun track(event: Event) {
        trackers.forEach { it.track(event) }
    }

    override fun identify(userId: String?, deviceId: String, languageCode: String?) {
        trackers.forEach { it.identify(userId, deviceId, languageCode) }
    }
}
