package cc.frontrow.creator.data.session

/**
 * Session manager injected lazily by MainActivity, which calls no member of it yet.
 */
class SessionManagerImpl
