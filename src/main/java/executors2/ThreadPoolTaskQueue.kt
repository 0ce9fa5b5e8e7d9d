/*
 * Runs tasks on a ScheduledThreadPoolExecutor whose core and maximum sizes are both the device's
 * processor count, and whose threads come from a NamedThreadFactory. Positive delays go through
 * schedule; zero, negative or NaN delays go through execute.
 */
package executors2

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import timing.toMillis

class ThreadPoolTaskQueue(name: String) : TaskQueue() {
    /**
     * NamedThreadFactory reads these for every new thread; the counter starts at 0, so the first
     * thread is numbered 1.
     */
    val threadGroup = ThreadGroup(name)
    val threadCounter = AtomicInteger(0)
    private val executor: ScheduledThreadPoolExecutor

    init {
        require(processors >= 1) { "Invalid number of max concurrent tasks: $processors" }

        executor = ScheduledThreadPoolExecutor(processors, NamedThreadFactory(this, name)).apply {
            maximumPoolSize = processors
        }
    }

    override fun schedule(delay: Double, task: () -> Unit) {
        val executor = this.executor

        if (delay > 0) {
            executor.schedule(TaskRunnable(this, task), delay.toMillis(), TimeUnit.MILLISECONDS)
        } else {
            executor.execute(TaskRunnable(this, task))
        }
    }

    companion object {
        private val processors = Runtime.getRuntime().availableProcessors()
    }
}
