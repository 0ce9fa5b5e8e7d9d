package cc.frontrow.creator.ui.details.common

/**
 * Player event asking for a calendar reminder of the livestream's start.
 */
object AddToCalendarAction : PlayerEvent()
