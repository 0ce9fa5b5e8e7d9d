package cc.frontrow.creator.ui.subscription.entities

import subscription.SubscriptionBenefit

/**
 * Maps a [SubscriptionBenefit] to a [BottomSheetOption], flagging benefits whose id
 * is already in [previousBenefits] and recording the id afterwards.
 */
internal fun SubscriptionUiMapperInvokeBenefitsUIClosure1x1(
    previousBenefits: MutableSet<String>
): (SubscriptionBenefit) -> BottomSheetOption = { benefit ->
    val bold = previousBenefits.contains(benefit.id)
    previousBenefits += benefit.id
    BottomSheetOption(benefit.title, bold)
}
