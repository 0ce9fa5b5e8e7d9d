/*
 * Stand-in for the RudderStack AppsFlyer integration (com.rudderstack.android.integration:appsflyer),
 * which the Maven registry does not serve: the factory handed to RudderConfig.Builder.withFactory.
 * The stand-in client forwards nothing, so the factory only names its destination.
 */
package com.rudderstack.android.integrations.appsflyer

import com.rudderstack.android.sdk.core.RudderIntegration

class AppsFlyerIntegrationFactory private constructor() {
    companion object {
        @JvmField
        val FACTORY: RudderIntegration.Factory =
            object : RudderIntegration.Factory {
                override fun key(): String = "AppsFlyer"
            }
    }
}
