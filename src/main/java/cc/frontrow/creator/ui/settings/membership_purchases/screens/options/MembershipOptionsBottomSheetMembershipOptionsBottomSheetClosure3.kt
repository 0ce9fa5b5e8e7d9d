/*
 * Holds every argument of one MembershipOptionsBottomSheet call so the composer can invoke that
 * call again later. Each invocation replays those arguments with the flags captured at creation,
 * not the ones passed in.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options

import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState
import kotlinx.coroutines.CoroutineScope

/**
 * The changed and defaultFlags fields hold the flag values of the first call; defaultFlags is
 * forwarded untouched.
 */
internal class MembershipOptionsBottomSheetMembershipOptionsBottomSheetClosure3(
    private val onBottomSheetDismissed: () -> Unit,
    private val bottomSheetAction: BottomSheetAction,
    private val bottomSheetState: f2_2,
    private val coroutineScope: CoroutineScope,
    private val contentType: ContentType,
    private val contentId: String,
    private val alertHostState: AlertHostState,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    // Restarts the composable with the captured arguments
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter of invoke is unused; this.changed with its lowest bit set goes
        // through updateChangedFlags instead, so a captured 4 becomes 5 before that call.
        MembershipOptionsBottomSheet(
            onBottomSheetDismissed = onBottomSheetDismissed,
            bottomSheetAction = bottomSheetAction,
            bottomSheetState = bottomSheetState,
            coroutineScope = coroutineScope,
            contentType = contentType,
            contentId = contentId,
            alertHostState = alertHostState,
            composer,
            updateChangedFlags(this.changed or 1),
            defaultFlags
        )
    }
}
