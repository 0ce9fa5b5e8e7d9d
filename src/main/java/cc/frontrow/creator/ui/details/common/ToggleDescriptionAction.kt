package cc.frontrow.creator.ui.details.common

/**
 * Screen event that expands or collapses the description.
 */
object ToggleDescriptionAction : ScreenEvent()
