/*
 * Turns a tapped drawer option into its effect by switching on the ordinal of its type. Most
 * branches call a callback supplied by the caller, some set shared Compose state, and the rest
 * open the option's URL through onUriOpen or an in-app web view.
 */
package cc.frontrow.creator.ui.main

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction
import cc.frontrow.creator.data.rudder.events.TermsPrivacyScreenEvent
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import kotlinx.coroutines.launch
import web.openInWebView

class DrawerMenuActionHandler(
    val viewModel: MainViewModel,
    val context: Context,
    val onToggleChange: (Boolean) -> Unit,
    val onFirstAction: () -> Unit,
    val onSixthAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onFourteenthAction: () -> Unit,
    val onSeventhAction: () -> Unit,
    val showFlagState: MutableState<Boolean>,
    val acceptTermsState: MutableState<Boolean>,
    val onUriOpen: (Uri) -> Unit,
    val bottomSheetActionState: MutableState<BottomSheetAction?>,
) : (MainDrawerNavOption) -> Unit {
    override fun invoke(navOption: MainDrawerNavOption) {
        // Branches follow the declaration order of MainDrawerNavOption.Type.
        when (navOption.type.ordinal) {
            1 -> onFirstAction.invoke()
            2 -> onSecondAction.invoke()
            3 -> {
                // Logout is launched on the view model's scope, so the toast below appears at once
                // rather than after logout completes.
                viewModel.viewModelScope.launch { viewModel.onLogout() }
                Toast.makeText(context, context.getString(R.string.delete_account_success_toast), Toast.LENGTH_SHORT).show()
            }
            4 -> onToggleChange(true)
            5 -> onToggleChange(false)
            6 -> onSixthAction.invoke()
            7 -> onSeventhAction.invoke()
            9 -> showFlagState.value = true
            10 -> {
                // The terms screen event is sent on the view model's contentId before the
                // accept-terms state is set.
                viewModel.contentId.send(TermsPrivacyScreenEvent)
                acceptTermsState.value = true
            }
            // A null URL does nothing; otherwise it is parsed to a Uri and handed to onUriOpen.
            11, 13, 12 -> navOption.url?.toUri()?.let(onUriOpen)
            14 -> {
                // Signed-out users get the bottom sheet instead: isAuthenticated false sets SHOW.
                if (viewModel.mainState.value.isAuthenticated) {
                    onFourteenthAction.invoke()
                } else {
                    bottomSheetActionState.value = BottomSheetAction.SHOW
                }
            }
            else -> {
                // Covers ordinals 0 and 8 and any above 14; the link titles its own web view, and
                // a null URL does nothing.
                navOption.url?.let { link ->
                    openInWebView(link, context, context.getString(R.string.in_app_browser_title, link))
                }
            }
        }
    }
}
