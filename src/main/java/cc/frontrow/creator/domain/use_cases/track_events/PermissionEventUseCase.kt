/*
 * Tracks a permission request in two phases: a started event when no answer is known yet, and a
 * complete event once the user has accepted or denied.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.rudder.EventsTracker

class PermissionEventUseCase(private val tracker: EventsTracker) {

  operator fun invoke(
      path: String,
      trigger: PermissionTrigger,
      type: PermissionType,
      permissionAccepted: Boolean? = null,
  ) {
    // A null permissionAccepted, which is the default, marks the start of the request, while any
    // Boolean marks its completion.
    val eventType =
      if (permissionAccepted == null) EVENT_PERMISSION_REQUEST_STARTED
      else EVENT_PERMISSION_REQUEST_COMPLETE

    val params =
      mutableMapOf(
        PARAM_KEY_PATH to path,
        PARAM_KEY_TRIGGER to trigger.rawValue,
        PARAM_KEY_PERMISSION_TYPE to type.rawValue,
      )

    // The response key appears only on the complete event, with ACCEPTED for true and DENIED for
    // false.
    permissionAccepted?.let {
      params[PARAM_KEY_RESPONSE] = if (it) PARAM_RESPONSE_ACCEPTED else PARAM_RESPONSE_DENIED
    }

    tracker.trackCustomEvent(eventType, params)
  }

  companion object {
    private const val EVENT_PERMISSION_REQUEST_STARTED = "Permission Request Started"
    private const val EVENT_PERMISSION_REQUEST_COMPLETE = "Permission Request Complete"
    private const val PARAM_KEY_PATH = "path"
    private const val PARAM_KEY_TRIGGER = "trigger"
    private const val PARAM_KEY_PERMISSION_TYPE = "permission_type"
    private const val PARAM_KEY_RESPONSE = "response"
    private const val PARAM_RESPONSE_ACCEPTED = "ACCEPTED"
    private const val PARAM_RESPONSE_DENIED = "DENIED"
  }
}
