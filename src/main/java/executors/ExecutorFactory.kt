/*
 * Produces a Y_2 wrapping one of four qualified Executor instances taken from a
 * ComponentContainer, with kind choosing the qualifier annotation. The companion holds one shared
 * factory per kind, so callers normally use BACKGROUND, LIGHTWEIGHT, BLOCKING or UI rather than
 * constructing their own.
 */
package executors

import annotations.Background
import annotations.Blocking
import annotations.Lightweight
import annotations.UiThread
import components.ComponentFactory
import components.Qualified
import container.ComponentContainer
import java.util.concurrent.Executor
import kotlinx.coroutines.Y_2

class ExecutorFactory(@JvmField val kind: Int) : ComponentFactory {

    override fun create(container: ComponentContainer): Any {
        when (kind) {
            0 -> {
                val executor = container.get(Qualified(Background::class.java, Executor::class.java)) as Executor
                return Y_2(executor)
            }
            1 -> {
                val executor = container.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor
                return Y_2(executor)
            }
            2 -> {
                val executor = container.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor
                return Y_2(executor)
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, so kind 3 and also out-of-range values
                // such as 7 resolve the UiThread executor.
                val executor = container.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor
                return Y_2(executor)
            }
        }
    }

    companion object {
        @JvmField
        val BACKGROUND = ExecutorFactory(0)

        @JvmField
        val LIGHTWEIGHT = ExecutorFactory(1)

        @JvmField
        val BLOCKING = ExecutorFactory(2)

        @JvmField
        val UI = ExecutorFactory(3)
    }
}
