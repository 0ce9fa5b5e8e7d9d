/*
 * Defines the "TV Auth Code Submitted" PropertyEvent, whose two properties both default to null;
 * the response status code is kept as a String, not a number.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PropertyEvent
import analytics.PropertyName

@EventName(name = "TV Auth Code Submitted")
data class TVAuthCodeSubmitted(
    @PropertyName(name = "failure_reason") val failureReason: String? = null,
    @PropertyName(name = "response_status_code") val responseStatusCode: String? = null,
) : PropertyEvent()
