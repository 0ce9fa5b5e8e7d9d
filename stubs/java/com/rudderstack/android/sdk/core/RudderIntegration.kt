/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: the hook through which a device-mode integration (such as AppsFlyer) is
 * added to the client. The stand-in sends nothing, so a factory only names its destination.
 */
package com.rudderstack.android.sdk.core

abstract class RudderIntegration private constructor() {
    interface Factory {
        fun key(): String
    }
}
