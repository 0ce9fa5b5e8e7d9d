package cc.frontrow.creator.ui.details.common

/**
 * Content event that closes the comment input.
 */
object HideDialogAction : ContentEvent()
