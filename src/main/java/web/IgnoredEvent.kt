package web

/**
 * A web view event its host ignores.
 */
object IgnoredEvent
