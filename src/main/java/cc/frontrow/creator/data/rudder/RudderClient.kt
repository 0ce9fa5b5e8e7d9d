/*
 * Builds the Rudder analytics client from a data-plane URL and write key, with the AppsFlyer
 * integration attached. SDK logging stays off unless isDebug is true.
 */
package cc.frontrow.creator.data.rudder

import android.content.Context

import com.rudderstack.android.integrations.appsflyer.AppsFlyerIntegrationFactory
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderLogger

fun rudderClient(
    context: Context,
    isDebug: Boolean = false,
    rudderstackUrl: String,
    rudderstackKey: String
): RudderClient {
    // The key and config are passed to getInstance on each call. The advertising ID is collected
    // automatically, new lifecycle events are on while withTrackLifecycleEvents is off, and debug
    // builds log at WARN.
    return RudderClient.getInstance(
        context,
        rudderstackKey,
        RudderConfig.Builder()
            .withDataPlaneUrl(rudderstackUrl)
            .withAutoCollectAdvertId(true)
            .withNewLifecycleEvents(true)
            .withTrackLifecycleEvents(false)
            .withFactory(AppsFlyerIntegrationFactory.FACTORY)
            .withLogLevel(if (isDebug) RudderLogger.RudderLogLevel.WARN else RudderLogger.RudderLogLevel.NONE)
            .build()
    )
}
