package cc.frontrow.creator.ui.details.common

/**
 * Content event asking for the fallback when the content cannot be shown.
 */
object ShowFallbackAction : ContentEvent()
