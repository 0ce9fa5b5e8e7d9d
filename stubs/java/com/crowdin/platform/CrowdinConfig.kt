/*
 * Stand-in for the Crowdin mobile SDK (com.crowdin.platform:mobile-sdk), which the Maven registry
 * does not serve: the settings handed to Crowdin.init, made with CrowdinConfig.Builder.
 */
package com.crowdin.platform

class CrowdinConfig private constructor(
    val distributionHash: String,
    val organizationName: String?,
    val sourceLanguage: String,
    val isRealTimeUpdateEnabled: Boolean,
) {
    class Builder {
        private var distributionHash = ""
        private var organizationName: String? = null
        private var sourceLanguage = ""
        private var realTimeUpdates = false

        fun withDistributionHash(distributionHash: String): Builder = apply {
            this.distributionHash = distributionHash
        }

        fun withOrganizationName(organizationName: String): Builder = apply {
            this.organizationName = organizationName
        }

        fun withSourceLanguage(sourceLanguage: String): Builder = apply {
            this.sourceLanguage = sourceLanguage
        }

        fun withRealTimeUpdates(): Builder = apply { realTimeUpdates = true }

        /**
         * An unset or empty distribution hash builds here without complaint, while the Crowdin
         * SDK's build() throws for it.
         */
        fun build(): CrowdinConfig =
            CrowdinConfig(distributionHash, organizationName, sourceLanguage, realTimeUpdates)
    }
}
