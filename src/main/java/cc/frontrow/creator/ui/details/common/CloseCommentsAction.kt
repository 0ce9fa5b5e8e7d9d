package cc.frontrow.creator.ui.details.common

/**
 * Closes the expanded comments section.
 */
object CloseCommentsAction : ErrorEvent()
