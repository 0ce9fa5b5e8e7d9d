/*
 * Base for task queues where execute is schedule with zero delay; the companion holds one shared
 * queue on the main looper.
 */
package executors2

import android.os.Looper
import profiles.ProfileProvider

abstract class TaskQueue : TaskDispatcher {
    override fun execute(task: () -> Unit) = schedule(delay = 0.0, task)

    abstract fun schedule(delay: Double, task: () -> Unit)

    companion object {
        // Companion initializers run in declaration order, so this runs before mainQueue is built.
        init {
            ProfileProvider.ensureInitialized()
        }

        val mainQueue = HandlerTaskQueue(Looper.getMainLooper())
    }
}
