/*
 * Stand-in for the Apptentive SDK (com.apptentive:apptentive-kit-android), which the Maven
 * registry does not serve: the outcome Apptentive.register reports to its callback.
 */
package apptentive.com.android.feedback

sealed class RegisterResult {
    object Success : RegisterResult()

    data class Failure(val message: String, val responseCode: Int) : RegisterResult()

    data class Exception(val error: Throwable) : RegisterResult()
}
