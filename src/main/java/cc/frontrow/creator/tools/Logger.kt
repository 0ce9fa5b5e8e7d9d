/*
 * Turns log calls either into calls on the registered loggers or into Bugsnag breadcrumbs, and
 * also serves as a Timber tree. On a kind-1 logger, debug, info, warn and error pass each call on
 * to every entry of LoggerRegistry.loggers. On other kinds they call the formatting log method
 * with the Android priorities 3, 4, 5 and 6. A per-thread tag is set through tag() or through
 * Timber's tagged entry, and the next log call on that thread uses it up. Only kind 0 produces
 * output, and only at info level or above.
 */
package cc.frontrow.creator.tools

import android.util.Log
import com.bugsnag.android.Bugsnag
import logging.LoggerRegistry
import timber.log.Timber
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Logger whose [kind] selects its behaviour: kind 1 forwards every call to all registered
 * loggers, kind 0 leaves a Bugsnag breadcrumb for messages above debug level, and any other
 * kind fails when asked to log.
 */
class Logger(val kind: Int) : Timber.Tree() {

    /**
     * Holds the tag for the next log call on this thread only; log reads and removes it, so it
     * never carries over to a later message.
     */
    val tag: ThreadLocal<String> = ThreadLocal()

    fun debug(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) {
                logger.debug(message, *args)
            }
            else -> log(3, null as Throwable?, message, *args)
        }
    }

    fun error(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) {
                logger.error(message, *args)
            }
            else -> log(6, null as Throwable?, message, *args)
        }
    }

    /**
     * With no message, log uses the throwable's stack trace as the whole text at error priority.
     */
    fun error(t: Throwable?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) {
                logger.error(t)
            }
            else -> log(6, t, null)
        }
    }

    fun error(t: Throwable?, message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) {
                logger.error(t, message, *args)
            }
            else -> log(6, t, message, *args)
        }
    }

    fun info(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) {
                logger.info(message, *args)
            }
            else -> log(4, null as Throwable?, message, *args)
        }
    }

    /** Timber's entry: its message already holds the formatted text and any stack trace. */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The tag passes through the thread-local because the inner log method has no tag
        // parameter.
        if (tag != null) this.tag.set(tag)
        log(priority, null as Throwable?, message)
    }

    override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // The tag is read and cleared before any early return, so a call that logs nothing still
        // uses it up.
        val explicitTag: String? = tag.get()
        if (explicitTag != null) {
            tag.remove()
        }
        var text: String
        if (message != null && message.length != 0) {
            text = message
            // Formatting runs only when args are given, so a message with a literal percent sign
            // and no args is kept as it is.
            if (args.size != 0) {
                text = String.format(text, *args)
            }
            if (t != null) {
                val writer = StringWriter(256)
                val printWriter = PrintWriter(writer, false)
                t.printStackTrace(printWriter)
                printWriter.flush()
                text = text + "\n" + writer.toString()
            }
        } else {
            // A null or empty message with no throwable leaves nothing to log.
            if (t == null) {
                return
            }
            val writer = StringWriter(256)
            val printWriter = PrintWriter(writer, false)
            t.printStackTrace(printWriter)
            printWriter.flush()
            text = writer.toString()
        }
        when (kind) {
            0 -> {
                // Priority 3 (debug) and below are dropped. For example, a kind-0 logger whose tag
                // holds "Upload" and that receives info("sent %d", 3) leaves the breadcrumb
                // "[Upload]: sent 3".
                if (priority > 3) {
                    val builder = StringBuilder()
                    if (explicitTag != null) {
                        builder.append("[$explicitTag]: ")
                    }
                    if (!text.isBlank()) {
                        builder.append(text)
                    }
                    if (t != null) {
                        val stackTraceString = Log.getStackTraceString(t)
                        if (!stackTraceString.isBlank()) {
                            builder.append("\n" + stackTraceString)
                        }
                    }
                    Bugsnag.leaveBreadcrumb(builder.toString())
                }
            }
            else -> throw AssertionError()
        }
    }

    /**
     * Sets the tag for the current thread on every registered logger; this instance gets it only
     * if it is registered. Each logger clears the tag after its next log call.
     */
    fun tag(tag: String) {
        for (logger in LoggerRegistry.loggers) {
            logger.tag.set(tag)
        }
    }

    fun warn(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) {
                logger.warn(message, *args)
            }
            else -> log(5, null as Throwable?, message, *args)
        }
    }

    fun warn(t: Throwable?, message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) {
                logger.warn(t, message, *args)
            }
            else -> log(5, t, message, *args)
        }
    }
}
