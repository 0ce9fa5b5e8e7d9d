/*
 * Runs one pool task and catches any Exception, passing it to b_2.e so it does not leave run.
 */
package executors2

import apptentive.com.android.util.b_2
import apptentive.com.android.util.d_2

class TaskRunnable(private val owner: ThreadPoolTaskQueue, private val task: () -> Unit) : Runnable {
    override fun run() {
        try {
            task()
        } catch (e: Exception) {
            b_2.e(d_2.a, "Exception while dispatching task", e)
        }
    }
}
