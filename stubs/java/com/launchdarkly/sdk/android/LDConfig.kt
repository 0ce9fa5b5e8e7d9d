/*
 * Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk),
 * which the Maven registry does not serve: the client settings, made with LDConfig.Builder.
 */
package com.launchdarkly.sdk.android

import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder

class LDConfig private constructor(
    val mobileKey: String?,
    val autoEnvAttributes: Boolean,
    val applicationId: String?,
    val applicationVersion: String?,
) {
    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey: String? = null
        private var applicationInfo: ApplicationInfoBuilder? = null

        fun mobileKey(mobileKey: String): Builder = apply { this.mobileKey = mobileKey }

        fun applicationInfo(applicationInfoBuilder: ApplicationInfoBuilder): Builder = apply {
            applicationInfo = applicationInfoBuilder
        }

        fun build(): LDConfig = LDConfig(
            mobileKey,
            autoEnvAttributes == AutoEnvAttributes.Enabled,
            applicationInfo?.applicationId,
            applicationInfo?.applicationVersion,
        )
    }
}
