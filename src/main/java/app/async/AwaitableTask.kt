/*
 * Runs a computation at most once and lets callers block for its outcome. run moves state from
 * INITIAL to RUNNING with a compare-and-set, stores either the value or the thrown Throwable in
 * result, sets the final state, then wakes waiters on the task's monitor. getOrThrow and await
 * loop over the state. Off the main thread they run an unstarted task themselves; on the main
 * thread, or when the task is already running, they wait in awaitCompletion.
 */
package app.async

import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger

abstract class AwaitableTask: Awaitable, Runnable {
    companion object {
        // 缓存主线程，用于分辨是否在主线程
        var mainThread: Thread? = null
    }

    private enum class State(val value: Int) {
        INITIAL(0),          // 初始状态
        RUNNING(1),          // 运行中
        COMPLETED(2),        // 成功完成
        /**
         * run only ever stores these four values.
         */
        ERROR(999)           // 异常完成
    }

    // 使用AtomicInteger确保线程安全的状态管理
    val state = AtomicInteger(State.INITIAL.value)
    @Volatile
    var result: Any? = null

    abstract fun compute(): Any?

    /**
     * 必须实现 run() 方法来满足 Runnable 接口
     */
    override fun run() {
        // 尝试从初始状态原子地切换到运行状态
        if (!state.compareAndSet(State.INITIAL.value, State.RUNNING.value)) {
            return // 任务已经被执行或正在执行，避免重复计算
        }
        try {
            // result is written before the state, so a reader that sees COMPLETED or ERROR also
            // sees the value, since both writes are volatile.
            result = compute()
            state.set(State.COMPLETED.value)
        } catch (expect: Throwable) {
            result = expect
            state.set(State.ERROR.value)  // 直接使用999表示异常状态
        } finally {
            // 唤醒所有等待结果的线程
            synchronized(this) { (this as Object).notifyAll() }
        }
    }
    /**
     * 获取或抛出任务执行结果。所有逻辑均为同步执行。
     * @return 任务成功执行的结果。
     * @throws Throwable 如果任务执行过程中抛出异常，则此方法会重新抛出该异常。
     */
    fun getOrThrow(): Any? {
        while (true) {
            when (state.get()) {
                State.COMPLETED.value -> {
                    return result
                }
                State.ERROR.value -> {
                    throw result as Throwable
                }
                State.INITIAL.value -> {
                    // 需要在当前线程执行
                    val currentThread = Thread.currentThread()

                    // 1. 判断是否在主线程
                    val mainThread = mainThread ?: Looper.getMainLooper().thread.also {
                        mainThread = it
                    }
                    val isMainThread = (currentThread == mainThread)

                    // On the main thread an unstarted task is never run inline; the caller blocks
                    // until some other thread calls run.
                    if (isMainThread) {
                        // 主线程：处理等待逻辑  （回退策略，进行阻塞等待）
                        awaitCompletion()
                        continue // 继续循环检查状态
                    } else {
                        // 子线程：直接在当前线程执行 run()
                        // run() 方法内部会处理同步逻辑
                        run()
                        continue // 继续循环检查状态
                    }
                }
                State.RUNNING.value -> {
                    // 任务正在执行，等待完成
                    awaitCompletion()
                    continue // 继续循环检查状态
                }
                else -> continue // 继续循环检查状态
            }
        }
    }

    override fun await(): Any? {
        while (true) {
            // 检查当前状态
            when (state.get()) {
                State.COMPLETED.value -> return result
                // Unlike getOrThrow, a failed task yields null here instead of rethrowing.
                State.ERROR.value -> return null
                State.INITIAL.value -> {
                    // 需要在当前线程执行
                    val currentThread = Thread.currentThread()

                    // 1. 判断是否在主线程
                    val mainThread = mainThread ?: Looper.getMainLooper().thread.also {
                        mainThread = it
                    }
                    val isMainThread = (currentThread == mainThread)

                    if (isMainThread) {
                        // 主线程：处理等待逻辑  （回退策略，进行阻塞等待）
                        awaitCompletion()
                        continue  // 继续循环检查状态
                    } else {
                        // 子线程：直接在当前线程执行 run()
                        // run() 方法内部会处理同步逻辑
                        run()
                        continue // 继续循环检查状态
                    }
                }
                State.RUNNING.value -> {
                    awaitCompletion()
                    continue // 继续循环检查状态
                }
            }
        }
    }

    // 阻塞等待，直到任务不再处于初始或运行状态
    fun awaitCompletion() {
        synchronized(this) {
            while (state.get() == State.INITIAL.value || state.get() == State.RUNNING.value) {
                (this as Object).wait()
            }
        }
    }
}
