/*
 * A second restart callback with the same captured fields; when run, it calls AuthBottomSheet
 * again and ignores the incoming flags.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.navigation.NavDestination

// Re-runs AuthBottomSheet when its recompose scope restarts.
internal class AuthBottomSheetAuthBottomSheetClosure6(
    private val show: Boolean,
    private val startDestination: NavDestination,
    private val onDismissRequest: () -> Unit,
    private val onAuthSuccess: (Boolean) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // changed is ORed with 1 (for example, 6 becomes 7) and then goes through
        // updateChangedFlags, while default is forwarded as captured.
        AuthBottomSheet(show, startDestination, onDismissRequest, onAuthSuccess, composer, updateChangedFlags(changed or 1), default)
    }
}
