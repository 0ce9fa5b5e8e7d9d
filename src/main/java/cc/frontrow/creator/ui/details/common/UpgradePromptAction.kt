package cc.frontrow.creator.ui.details.common

/**
 * Asks for the upgrade prompt.
 */
object UpgradePromptAction : ErrorEvent()
