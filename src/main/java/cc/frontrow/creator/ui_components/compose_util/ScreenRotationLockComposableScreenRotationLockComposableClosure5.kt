/*
 * Restart lambda that re-invokes ScreenRotationLockComposable with the lockTo, trigger, callbacks
 * and flags captured from the earlier call.
 */
package cc.frontrow.creator.ui_components.compose_util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ScreenRotationLockComposableScreenRotationLockComposableClosure5(
    private val lockTo: Int,
    private val lockTrigger: Any,
    private val confirmLock: () -> Boolean,
    private val onLockApplied: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedFlags is ignored, and the stored changed value gets its lowest bit set
     * before updateChangedFlags; for example, changed 6 becomes 7.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = ScreenRotationLockComposable(
        lockTo,
        lockTrigger,
        confirmLock,
        onLockApplied,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags
    )
}
