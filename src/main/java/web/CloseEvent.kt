package web

/**
 * A web view's request to close.
 */
object CloseEvent
