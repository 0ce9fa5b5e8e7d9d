/*
 * UI model of a basic subscription; `benefits` defaults to an empty list when omitted.
 */
package cc.frontrow.creator.ui.subscription

import cc.frontrow.creator.data.model.subscription.BasicSubscriptionBenefitTitle

data class BasicSubscriptionUI(
    val id: String,
    val title: String,
    val color: Int,
    val benefits: List<BasicSubscriptionBenefitTitle> = listOf(),
)
