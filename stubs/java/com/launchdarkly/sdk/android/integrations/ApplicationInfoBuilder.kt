/*
 * Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk),
 * which the Maven registry does not serve: the application id and version given to
 * LDConfig.Builder.applicationInfo, made with Components.applicationInfo().
 */
package com.launchdarkly.sdk.android.integrations

class ApplicationInfoBuilder {
    var applicationId: String? = null
        private set
    var applicationVersion: String? = null
        private set

    fun applicationId(applicationId: String?): ApplicationInfoBuilder = apply {
        this.applicationId = applicationId
    }

    fun applicationVersion(applicationVersion: String?): ApplicationInfoBuilder = apply {
        this.applicationVersion = applicationVersion
    }
}
