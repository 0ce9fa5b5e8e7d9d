/*
 * Runnable that performs one of three deferred tasks, chosen by the constructor that built it and
 * recorded in method. Each constructor stores its inputs in the untyped arg1 and arg2 and a flag
 * in arg3, and run casts them back according to method. The casts hold only because each branch in
 * run matches its own constructor's argument order, so a new task needs both a new constructor and
 * a matching branch.
 */
package app.ui.task

import android.view.View
import androidx.fragment.app.z0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.behavior.SwipeDismissBehavior

class DeferredRunnable : Runnable {

    private val arg1: Any
    private val arg2: Any
    /**
     * This is a var because the lifecycle task sets it after dispatching.
     */
    private var arg3: Boolean

    // Chosen by the constructor; selects which task run() performs
    private val method: Int

    constructor(
        behavior: SwipeDismissBehavior<*>,
        child: View,
        dismissAllowed: Boolean,
    ) {
        method = 0
        arg1 = behavior
        arg2 = child
        arg3 = dismissAllowed
    }

    constructor(
        stateSource: z0_2,
        stateSink: z0_2,
        allowReturnOfExclusiveState: Boolean,
        sharedElements: androidx.collection.f<*>,
    ) {
        method = 1
        arg1 = stateSource
        arg2 = stateSink
        arg3 = allowReturnOfExclusiveState
    }


    constructor(lifecycleRegistry: LifecycleRegistry, event: Lifecycle.Event) {
        method = 2
        arg1 = lifecycleRegistry
        arg2 = event
        arg3 = false
    }


    override fun run() {
        when (method) {
            0 -> {
                var swipeDismissBehavior: SwipeDismissBehavior<*> =
                    (arg1 as SwipeDismissBehavior<*>)
                val dragHelper = swipeDismissBehavior.viewDragHelper
                val view = arg2 as View
                // While f() on the drag helper returns true, the task reposts itself for the
                // view's next animation frame; dismissal is considered only once f() returns false
                // or there is no helper.
                if (dragHelper != null && dragHelper.f()) {
                    view.postOnAnimation(this)
                } else if (arg3) {
                    val onDismissListener = swipeDismissBehavior.listener
                    onDismissListener?.m(view)
                }
            }

            1 -> {
                val beforeState = arg1 as z0_2
                var afterState = arg2 as z0_2
                val allowReturnOfExclusiveState = arg3
                // arg3 decides whose c the callback is read from: the sink when true, otherwise
                // the source.
                if (allowReturnOfExclusiveState) {
                    afterState.c.getEnterTransitionCallback()
                } else {
                    beforeState.c.getEnterTransitionCallback()
                }
            }

            else -> {
                // Dispatch the lifecycle event only once
                if (!arg3) {
                    val theObject: LifecycleRegistry = arg1 as LifecycleRegistry
                    val ev: Lifecycle.Event = arg2 as Lifecycle.Event
                    theObject.handleLifecycleEvent(ev)
                    arg3 = true
                }
            }
        }
    }

}
