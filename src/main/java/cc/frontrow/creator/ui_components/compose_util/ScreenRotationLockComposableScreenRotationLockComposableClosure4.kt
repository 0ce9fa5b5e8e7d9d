/*
 * Suspend block, run with a CoroutineScope, that sets the activity's requested orientation to
 * lockTo when confirmed and then reports through onLockApplied.
 */
package cc.frontrow.creator.ui_components.compose_util

import f.h
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ScreenRotationLockComposableScreenRotationLockComposableClosure4(
    private val confirmLock: () -> Boolean,
    private val activity: h,
    private val lockTo: Int,
    private val onLockApplied: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When confirmLock returns false, the orientation is left untouched and the 100 ms pause
        // is skipped.
        if (confirmLock()) {
            activity.requestedOrientation = lockTo
            // Short pause after the orientation request before continuing.
            delay(100)
        }
        // This runs on both paths, so the callback does not by itself show that the orientation
        // changed.
        onLockApplied()
    }
}
