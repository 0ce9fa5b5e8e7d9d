package cc.frontrow.creator.components.util

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Applies [lockTo] as the requested orientation of [activity] when [confirmLock] allows it,
 * then waits 100 ms, and finally calls [onLockApplied].
 */
internal class ScreenRotationLockComposableScreenRotationLockComposableClosure4x1(
    private val confirmLock: () -> Boolean,
    private val activity: ComponentActivity,
    private val lockTo: Int,
    private val onLockApplied: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * When confirmLock returns false, the orientation is left as it is and no wait happens, but
     * onLockApplied is still called.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (confirmLock.invoke()) {
            activity.setRequestedOrientation(lockTo)
            // Waits 100 ms after requesting the orientation before calling onLockApplied.
            delay(100)
        }

        onLockApplied.invoke()
    }
}
