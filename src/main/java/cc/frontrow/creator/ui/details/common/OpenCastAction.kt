package cc.frontrow.creator.ui.details.common

/**
 * Player event for a tap on the cast button.
 */
object OpenCastAction : PlayerEvent()
