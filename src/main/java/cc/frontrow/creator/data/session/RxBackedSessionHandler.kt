package cc.frontrow.creator.data.session

/**
 * The activity's handle on the signed-in session; injected lazily by MainActivity, which calls no
 * member of it yet.
 */
class RxBackedSessionHandler
