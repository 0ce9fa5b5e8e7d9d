/*
 * Exposes feature switches that are each true only when the flavor given at construction equals
 * "dev".
 */
package cc.frontrow.creator.data.util

class FeatureFlagUtil constructor(
    private val flavor: String,
) {
    val supportNativeSettings: Boolean
        get() = flavor == Flavors.DEV

    val supportReplies: Boolean
        get() = flavor == Flavors.DEV

    val supportMentions: Boolean
        get() = flavor == Flavors.DEV

    val supportReactions: Boolean
        get() = flavor == Flavors.DEV

    /**
     * This nested object shadows the top-level Flavors inside this class, so the getters compare
     * against it.
     */
    private object Flavors {
        const val DEV = "dev"
    }
}
