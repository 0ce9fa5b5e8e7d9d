/*
 * A content lambda that renders AuthNavHost with the captured destination, controller and
 * callbacks unless it can skip, and derives the flags it passes from dirty.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import cc.frontrow.creator.navigation.NavDestination

// Sheet content: hosts the authentication navigation graph.
internal class AuthBottomSheetAuthBottomSheetClosure5(
    private val startDestination: NavDestination,
    private val navController: NavController,
    private val onDismissRequest: () -> Unit,
    private val onAuthSuccess: (Boolean) -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // It skips only when flags masked by 0xb equal 2 and the composer reports skipping;
        // otherwise AuthNavHost is called.
        if ((flags and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // For example, dirty 0x10 yields 0x210, because 0x10 shifted left by 3 is 0x80, which
        // falls outside both shifted masks.
        AuthNavHost(
            null,
            startDestination,
            navController,
            onDismissRequest,
            onAuthSuccess,
            composer,
            (dirty and 0x70) or 0x200 or ((dirty shl 3) and 0x1c00) or ((dirty shl 3) and 0xe000),
            1
        )
    }
}
