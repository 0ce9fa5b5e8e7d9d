/*
 * Records a notifications PermissionEvent on the activity's session store, tagged "Splash" with
 * trigger APPLICATION_OPENED, and carries the possibly null grant result.
 */
package cc.frontrow.creator

import cc.frontrow.creator.data.rudder.events.PermissionEvent

class MainActivityPermissionTracker(
    val activity: MainActivity,
    val isGranted: Boolean?,
) {
    fun track() {
        activity.sessionStore.value.trackEvent(
            PermissionEvent(
                "Splash",
                PermissionEvent.Trigger.APPLICATION_OPENED,
                PermissionEvent.Type.NOTIFICATIONS,
                isGranted,
            ),
        )
    }
}
