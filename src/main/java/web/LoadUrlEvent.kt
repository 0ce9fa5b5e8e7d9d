package web

/**
 * A web view's request to load its page.
 */
object LoadUrlEvent
