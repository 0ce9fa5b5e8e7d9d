package cc.frontrow.creator.ui.details.common

/**
 * Player event for leaving the details screen.
 */
object DismissAction : PlayerEvent()
