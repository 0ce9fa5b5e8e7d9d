/*
 * Runs tasks on a Looper's thread by posting each to a Handler, wrapped in a HandlerTaskRunnable,
 * either at once or after a delay.
 */
package executors2

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import timing.toMillis

class HandlerTaskQueue(looper: Looper) : TaskQueue() {
    private val handler: Handler = Handler(looper)

    /**
     * The thread is started before its looper is read, because a HandlerThread has no looper until
     * it runs.
     */
    constructor() : this(
        HandlerThread(
            "SDK Queue",
        ).also { it.start() }
            .looper
    )

    override fun schedule(delay: Double, task: () -> Unit) {
        val handler = this.handler

        if (delay > 0) {
            handler.postDelayed(HandlerTaskRunnable(this, task), delay.toMillis())
        } else {
            handler.post(HandlerTaskRunnable(this, task))
        }
    }
}
