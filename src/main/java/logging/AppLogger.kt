/*
 * Forwards every call to Timber's static methods, so output goes to whichever trees are planted
 * when the call runs. Many names map to a few levels: d, debug, log and logFormatted log at debug;
 * i and info at info; w and warn at warning; e, error and logException at error. Arguments are
 * spread with *, so Timber receives them as separate format arguments.
 */
package logging

import timber.log.Timber

/**
 * The app's logger: a front over Timber's forest (the trees CreatorApplication plants). Callers reach
 * it as AppLogger, AppLogger.logger, AppLogger.log, AppLogger.instance or AppLogger.tree.
 */
object AppLogger {
    /**
     * All four fields hold this same object, so each of them reaches the same methods.
     */
    @JvmField val logger: AppLogger = this
    @JvmField val log: AppLogger = this
    @JvmField val instance: AppLogger = this
    @JvmField val tree: AppLogger = this

    /** Tags the next log call. */
    fun tag(tag: String): AppLogger {
        // Timber keeps this tag only for the next log call on the current thread, so chain the
        // call right after it, as in tag("Player").d("started").
        Timber.tag(tag)
        return this
    }

    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    /**
     * The throwable-only overloads log the throwable with no message.
     */
    fun d(t: Throwable?) = Timber.d(t)
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun debug(t: Throwable?) = Timber.d(t)
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun log(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun log(t: Throwable?) = Timber.d(t)
    fun logFormatted(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun logException(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun i(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun info(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)

    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    fun w(t: Throwable?) = Timber.w(t)
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    fun warn(t: Throwable?) = Timber.w(t)

    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun e(t: Throwable?) = Timber.e(t)
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun error(t: Throwable?) = Timber.e(t)
}
