package cc.frontrow.creator.ui.details.common

/**
 * Content event that closes the options sheet.
 */
object HideSheetAction : ContentEvent()
