package cc.frontrow.creator.data.model.subscription

/**
 * A membership benefit as listed under a plan: [description] is the benefit's title line and
 * [subtitle] its longer text.
 */
data class BasicSubscriptionBenefitTitle(
    val id: String,
    val description: String,
    val subtitle: String,
)
