/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: the client settings, made with RudderConfig.Builder.
 */
package com.rudderstack.android.sdk.core

class RudderConfig private constructor(
    val dataPlaneUrl: String?,
    val isAutoCollectAdvertId: Boolean,
    val isNewLifeCycleEvents: Boolean,
    val isTrackLifecycleEvents: Boolean,
    val factories: List<RudderIntegration.Factory>,
    val logLevel: Int,
) {
    class Builder {
        private var dataPlaneUrl: String? = null
        private var autoCollectAdvertId = false
        private var newLifecycleEvents = false
        private var trackLifecycleEvents = true
        private val factories = mutableListOf<RudderIntegration.Factory>()
        private var logLevel = RudderLogger.RudderLogLevel.NONE

        /**
         * This stub stores any string unchecked, unlike the RudderStack SDK, which logs an error
         * and keeps its default when the data plane URL is empty or malformed.
         */
        fun withDataPlaneUrl(dataPlaneUrl: String): Builder = apply { this.dataPlaneUrl = dataPlaneUrl }

        fun withAutoCollectAdvertId(autoCollectAdvertId: Boolean): Builder = apply {
            this.autoCollectAdvertId = autoCollectAdvertId
        }

        fun withNewLifecycleEvents(useNewLifecycleEvents: Boolean): Builder = apply {
            newLifecycleEvents = useNewLifecycleEvents
        }

        fun withTrackLifecycleEvents(shouldTrackLifecycleEvents: Boolean): Builder = apply {
            trackLifecycleEvents = shouldTrackLifecycleEvents
        }

        fun withFactory(factory: RudderIntegration.Factory): Builder = apply { factories.add(factory) }

        fun withLogLevel(logLevel: Int): Builder = apply { this.logLevel = logLevel }

        fun build(): RudderConfig = RudderConfig(
            dataPlaneUrl,
            autoCollectAdvertId,
            newLifecycleEvents,
            trackLifecycleEvents,
            factories.toList(),
            logLevel,
        )
    }
}
