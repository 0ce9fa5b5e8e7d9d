/*
 * Stand-in for the Apptentive SDK (com.apptentive:apptentive-kit-android), which the Maven
 * registry does not serve: implemented by the activity that feedback screens would start from.
 */
package apptentive.com.android.feedback

import android.app.Activity

interface ApptentiveActivityInfo {
    fun getApptentiveActivityInfo(): Activity?
}
