/*
 * Wraps a WindowInfo as a () -> Boolean that reports, on each call, whether the window currently
 * has focus.
 */
package cc.frontrow.creator.ui.authentication.components

import androidx.compose.ui.platform.WindowInfo

internal class AuthContentWrapperComposableAuthContentWrapperComposableClosure6x1x1(
    private val windowInfo: WindowInfo,
) : () -> Boolean {
    override fun invoke(): Boolean = windowInfo.isWindowFocused
}
