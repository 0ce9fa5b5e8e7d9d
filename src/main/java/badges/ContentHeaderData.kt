/*
 * Pairs a list of badges of any element type with an optional status string.
 */
package badges

data class FrontrowContentHeaderData(
    val badges: List<*>,
    val status: String?
)
