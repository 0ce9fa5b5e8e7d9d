package cc.frontrow.creator.ui.details.common

/**
 * Player event for a tap on the upgrade button.
 */
object UpgradeAction : PlayerEvent()
