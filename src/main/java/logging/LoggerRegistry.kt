/*
 * Reads Timber's forest on each access, so trees planted later appear too.
 */
package logging

import cc.frontrow.creator.tools.Logger
import timber.log.Timber

/**
 * The app's loggers: those of its own kind planted in Timber.
 */
object LoggerRegistry {
    val loggers: List<Logger>
        get() = Timber.forest().filterIsInstance<Logger>()
}
