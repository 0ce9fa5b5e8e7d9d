/*
 * Bundles a trigger for an in-app message: id, wrapped message, optional analytics event name,
 * show-once flag, trigger type and start timestamp, with value equality across all six.
 */
package app.graphql.operations

class InAppMessageTrigger(val id: String,
                          val inAppMessage: InAppMessageField,
                          val analyticEventName: String?,
                          val showOnce: Boolean,
                          val triggerType: TriggerType,
                          val startTimestamp: Any) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppMessageTrigger) return false
        if (this.id != other.id) return false
        if (this.inAppMessage != other.inAppMessage) return false
        if (this.analyticEventName != other.analyticEventName) return false
        if (this.showOnce != other.showOnce) return false
        if (this.triggerType != other.triggerType) return false
        // startTimestamp is typed Any, so this check uses the runtime object's own equals; for
        // example, a String "5" and a Long 5 are not equal.
        if (this.startTimestamp != other.startTimestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + inAppMessage.hashCode()
        // analyticEventName is the only nullable field here, so it alone needs the ?: 0 fallback;
        // a null name adds 0 to the running hash.
        result = 31 * result + (analyticEventName?.hashCode() ?: 0)
        result = 31 * result + showOnce.hashCode()
        result = 31 * result + triggerType.hashCode()
        result = 31 * result + startTimestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "InAppMessageTrigger(" +
                "id=$id, " +
                "inAppMessage=${inAppMessage}, " +
                "analyticEventName=$analyticEventName, " +
                "showOnce=$showOnce, " +
                "triggerType=${triggerType}, " +
                "startTimestamp=$startTimestamp)"
    }
}
