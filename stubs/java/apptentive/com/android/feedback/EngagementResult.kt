/*
 * Stand-in for the Apptentive SDK (com.apptentive:apptentive-kit-android), which the Maven
 * registry does not serve: the outcome Apptentive.engage reports to its callback. The stand-in
 * has no interactions to show, so an engagement is either not shown or an error.
 */
package apptentive.com.android.feedback

sealed class EngagementResult {
    data class InteractionNotShown(val description: String) : EngagementResult()

    data class Error(val message: String) : EngagementResult()
}
