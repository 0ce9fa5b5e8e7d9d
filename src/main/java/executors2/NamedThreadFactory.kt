/*
 * Creates threads in the owner's thread group and names them from its shared counter, for example
 * "io (thread-1)", then "io (thread-2)".
 */
package executors2

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(private val owner: ThreadPoolTaskQueue, private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(owner.threadGroup, runnable, "$name (thread-${owner.threadCounter.incrementAndGet()})")
}
