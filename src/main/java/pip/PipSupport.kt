/*
 * A process-wide mutable flag that callers read and set directly.
 */
package pip

/**
 * Whether the device supports picture-in-picture; null until the first check, then cached for the
 * process.
 */
object PipSupport {
    var isSupported: Boolean? = null
}
