/*
 * Yields the activity's current requested orientation, or lockTo when the activity is null.
 */
package cc.frontrow.creator.ui_components.compose_util

import f.h

internal class ScreenRotationLockComposableScreenRotationLockComposableInitialScreenOrientationClosure(
    private val activity: h?,
    private val lockTo: Int
) : () -> Int {
    override fun invoke(): Int = activity?.requestedOrientation ?: lockTo
}
