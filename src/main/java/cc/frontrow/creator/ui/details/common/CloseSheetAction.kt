package cc.frontrow.creator.ui.details.common

/**
 * Content event that closes the details sheet.
 */
object CloseSheetAction : ContentEvent()
