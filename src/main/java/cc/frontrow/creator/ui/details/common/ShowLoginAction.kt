package cc.frontrow.creator.ui.details.common

/**
 * Content event asking for the login dialog.
 */
object ShowLoginAction : ContentEvent()
