/*
 * Stand-in for the Apptentive SDK (com.apptentive:apptentive-kit-android), which the Maven
 * registry does not serve: the log levels an ApptentiveConfiguration can be given.
 */
package apptentive.com.android.util

enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error,
}
