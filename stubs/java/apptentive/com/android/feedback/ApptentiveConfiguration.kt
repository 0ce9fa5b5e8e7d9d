/*
 * Stand-in for the Apptentive SDK (com.apptentive:apptentive-kit-android), which the Maven
 * registry does not serve: the settings handed to Apptentive.register.
 */
package apptentive.com.android.feedback

import apptentive.com.android.util.LogLevel

class ApptentiveConfiguration(
    val apptentiveKey: String,
    val apptentiveSignature: String,
) {
    var logLevel: LogLevel = LogLevel.Info
    var shouldInheritAppTheme: Boolean = true
}
