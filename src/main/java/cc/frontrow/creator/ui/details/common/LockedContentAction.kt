package cc.frontrow.creator.ui.details.common

/**
 * Tap on a locked comment input: opens it where commenting is allowed, else the upgrade prompt.
 */
object LockedContentAction : ErrorEvent()
