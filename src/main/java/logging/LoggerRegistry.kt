package logging

import cc.frontrow.creator.tools.Logger
import timber.log.Timber

/**
 * The loggers that a forwarding [Logger] (kind 1) hands each call to: every [Logger] planted in Timber.
 */
object LoggerRegistry {
    val loggers: List<Logger>
        get() = Timber.forest().filterIsInstance<Logger>()
}
