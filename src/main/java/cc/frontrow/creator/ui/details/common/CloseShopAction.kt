package cc.frontrow.creator.ui.details.common

/**
 * Closes the expanded shop section.
 */
object CloseShopAction : ErrorEvent()
