package cc.frontrow.creator.ui.details.common

/**
 * Screen event asking for the merch section.
 */
object OpenMerchSheetAction : ScreenEvent()
