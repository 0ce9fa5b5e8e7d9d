package cc.frontrow.creator.ui.details.common

/**
 * Player event for a tap on the player settings.
 */
object OpenSettingsAction : PlayerEvent()
