/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: the SDK log levels given to RudderConfig.Builder.withLogLevel.
 */
package com.rudderstack.android.sdk.core

class RudderLogger private constructor() {
    object RudderLogLevel {
        const val VERBOSE = 5
        const val DEBUG = 4
        const val INFO = 3
        const val WARN = 2
        const val ERROR = 1
        const val NONE = 0
    }
}
