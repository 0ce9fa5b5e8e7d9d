package featureflag

/**
 * A boolean feature flag: [value] is the one in force (a local override, else the remote value),
 * [remoteValue] the one LaunchDarkly answers.
 */
data class FeatureFlagItem(
    val key: String,
    val value: Boolean,
    val remoteValue: Boolean,
)
