/*
 * Handles two callbacks: the notification-permission result, which is tracked and logged, and a
 * string task's completion, whose result is cached in AppContextHolder.
 */
package cc.frontrow.creator

import android.content.ContextWrapper
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import cc.frontrow.creator.data.repository.impl.AppContextHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.L_2
import kotlinx.coroutines.launch

class MainActivityResultHandler(val context: ContextWrapper) : ActivityResultCallback<Any?>, OnCompleteListener<String> {
    override fun onActivityResult(o: Any?) {
        // A null or non-Boolean result throws here, before any tracking starts.
        val isGranted = o as Boolean
        val activity = context as MainActivity
        // launch returns at once, so the log lines below do not wait for the event to be tracked.
        activity.lifecycleScope.launch(L_2.c) {
            MainActivityPermissionTracker(activity, isGranted).track()
        }
        if (isGranted) {
            pc.a_2.a.a("Notification permission granted")
            return
        }
        pc.a_2.a.a("Notification permission denied")
    }

    override fun onComplete(task: Task<String>) {
        // The context must be a CreatorApplication here but a MainActivity in onActivityResult, so
        // one instance can serve only one of the two roles; on failure cachedValue keeps its
        // previous value.
        if (task.isSuccessful) {
            (Ib.b_2.I(context as CreatorApplication).b(null, null, AppContextHolder::class) as AppContextHolder).cachedValue =
                task.result
        } else {
            pc.a_2.a.b("Failed to retrieve firebase installation id")
        }
    }
}
