package app.data.graphql

/**
 * Holds vmapUrl, ads, as AdConfigAdapter reads and writes them.
 */
data class AdConfig(
    val vmapUrl: String?,
    val ads: List<Ad?>,
)
