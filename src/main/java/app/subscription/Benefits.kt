/*
 * A benefit's title plus a flag marking it as lower tier.
 */
package app.subscription

data class Benefits(
    val title: String,
    val isLowerTier: Boolean
)
