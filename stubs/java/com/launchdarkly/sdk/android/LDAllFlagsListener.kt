/*
 * Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk),
 * which the Maven registry does not serve: the listener LDClient tells of changed flags
 * (see LDClient.registerAllFlagsListener).
 */
package com.launchdarkly.sdk.android

fun interface LDAllFlagsListener {
    /** Called with the keys of the flags that changed. */
    fun onChange(flagKey: List<String>?)
}
