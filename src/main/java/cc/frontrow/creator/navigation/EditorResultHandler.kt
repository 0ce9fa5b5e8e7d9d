/*
 * Handles the result returned from an editor screen. Both branches first pop navController through
 * navigator.actionUp, then may show an alert whose text comes from a string resource and whose
 * look comes from alertStyle. kind 0 expects a ShortVideoEditorScreenResult, and any other kind
 * expects a Boolean deletion flag.
 */
package cc.frontrow.creator.navigation

import android.content.Context
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreenResult
import theme.ColorTokens

class EditorResultHandler(
    navigator: NavigationActions,
    navController: NavBackStackEntry,
    alertHost: FrontrowAlertState,
    context: Context,
    alertStyle: ColorTokens,
    kind: Int
) : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke and thus the argument type it casts to; a mismatched argument
     * throws ClassCastException.
     */
    @JvmField val kind: Int = kind
    @JvmField val navigator: NavigationActions = navigator
    @JvmField val navController: NavBackStackEntry = navController
    @JvmField val alertHost: FrontrowAlertState = alertHost
    @JvmField val context: Context = context
    @JvmField val alertStyle: ColorTokens = alertStyle

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val result = o as ShortVideoEditorScreenResult
                // Navigating up happens before the alert, so the alert is shown after leaving the
                // editor.
                navigator.actionUp.invoke(navController)
                // Deleted shorts get a plain alert, started uploads a highlighted one, and
                // cancelled uploads yield null and no alert.
                val pair: Pair<Int, Boolean>? = when (result) {
                    ShortVideoEditorScreenResult.SHORT_DELETED -> Pair(2131952378, false)
                    ShortVideoEditorScreenResult.UPLOAD_STARTED -> Pair(2131952377, true)
                    ShortVideoEditorScreenResult.UPLOAD_CANCELLED -> null
                }

                if (pair != null) {
                    val (messageRes, highlighted) = pair
                    val message = context.getString(messageRes)
                    val visuals = if (highlighted) AlertVisuals.createHighlightedVisuals(alertStyle, message) else AlertVisuals.createPlainVisuals(alertStyle, message)
                    alertHost.show(visuals)
                }

                return Unit
            }

            else -> {
                val deleted = o as Boolean
                navigator.actionUp.invoke(navController)
                // false closes the editor silently; true reuses the message SHORT_DELETED shows in
                // kind 0, but in highlighted form.
                if (deleted) {
                    val message = context.getString(2131952378)
                    val visuals = AlertVisuals.createHighlightedVisuals(alertStyle, message)
                    alertHost.show(visuals)
                }

                return Unit
            }
        }
    }
}
