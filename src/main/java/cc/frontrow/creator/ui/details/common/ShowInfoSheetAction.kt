package cc.frontrow.creator.ui.details.common

/**
 * Player event asking for the details info sheet.
 */
object ShowInfoSheetAction : PlayerEvent()
