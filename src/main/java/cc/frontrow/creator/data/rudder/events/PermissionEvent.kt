/*
 * Describes a permission request as an analytics track event; whether permissionAccepted is null
 * or set decides both the event name and whether a response property is added.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.TrackEvent

data class PermissionEvent(
    val path: String,
    val trigger: Trigger,
    val type: Type,
    val permissionAccepted: Boolean? = null
) : TrackEvent() {
    enum class Trigger(val rawValue: String) {
        APPLICATION_OPENED(rawValue = "APP_OPEN")
    }

    enum class Type(val rawValue: String) {
        NOTIFICATIONS(rawValue = "NOTIFICATIONS")
    }

    override val name: String
        get() = if (permissionAccepted == null) "Permission Request Started" else "Permission Request Complete"

    override val properties: MutableMap<String, Any>
        get() = mutableMapOf<String, Any>(
            "path" to path,
            "trigger" to trigger.rawValue,
            "permission_type" to type.rawValue,
        ).apply {
            // The response key is absent while the request has only started; true maps to ACCEPTED
            // and false to DENIED.
            permissionAccepted?.let {
                put("response", if (it) "ACCEPTED" else "DENIED")
            }
        }
}
