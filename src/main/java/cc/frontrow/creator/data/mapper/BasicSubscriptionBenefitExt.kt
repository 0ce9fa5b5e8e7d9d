/*
 * Maps a subscription benefit to its title model, swapping fields: title becomes description and
 * description becomes subtitle.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.model.subscription.BasicSubscriptionBenefit
import cc.frontrow.creator.data.model.subscription.BasicSubscriptionBenefitTitle

fun BasicSubscriptionBenefit.toBasicSubscriptionBenefitTitle(): BasicSubscriptionBenefitTitle =
    BasicSubscriptionBenefitTitle(id = id, description = title, subtitle = description)
