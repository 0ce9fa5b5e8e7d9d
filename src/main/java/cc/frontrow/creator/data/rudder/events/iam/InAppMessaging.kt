/*
 * Maps each in-app message kind to the event name sent for it; the Dismissed kinds are reported as
 * Closed.
 */
package cc.frontrow.creator.data.rudder.events.iam

enum class InAppMessaging(val rawValue: String) {
    InAppMessageDisplayed("In App Message Displayed"),
    InAppMessageDismissed("In App Message Closed"),
    PlayerInAppMessageDisplayed("Player Message Displayed"),
    PlayerInAppMessageDismissed("Player Message Closed")
}
