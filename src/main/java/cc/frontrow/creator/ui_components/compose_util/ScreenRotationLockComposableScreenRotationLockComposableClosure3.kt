/*
 * Effect callback for a DisposableEffect that stores an activity and an orientation value, and
 * returns a DisposableRotationRestore built from both when invoked.
 */
package cc.frontrow.creator.ui_components.compose_util

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import f.h

internal class ScreenRotationLockComposableScreenRotationLockComposableClosure3(
    private val activity: h,
    private val initialScreenOrientation: Int
): (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The scope argument is unused, so the result depends only on the two values captured at
     * construction.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = DisposableRotationRestore(
        activity,
        initialScreenOrientation
    )
}
