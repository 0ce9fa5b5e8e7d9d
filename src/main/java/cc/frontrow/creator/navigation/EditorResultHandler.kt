package cc.frontrow.creator.navigation

import alertstyle.AlertStyle
import android.content.Context
import androidx.navigation.m_2
import cc.frontrow.creator.components.designsystem.alert.AlertHost
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreenResult

/**
 * Handles editor results; kind 0 takes a ShortVideoEditorScreenResult, any other kind takes a
 * deletion flag.
 */
class EditorResultHandler(
    navigator: NavigationActions,
    navController: m_2,
    alertHost: AlertHost,
    context: Context,
    alertStyle: AlertStyle,
    kind: Int
) : Function1<Any?, Any?> {
    @JvmField val kind: Int = kind
    @JvmField val navigator: NavigationActions = navigator
    @JvmField val navController: m_2 = navController
    @JvmField val alertHost: AlertHost = alertHost
    @JvmField val context: Context = context
    @JvmField val alertStyle: AlertStyle = alertStyle

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val result = o as ShortVideoEditorScreenResult
                // Navigation back always happens first, so the alert shows on the previous screen.
                navigator.navigateBack.invoke(navController)
                // The boolean chooses highlighted styling; cancelled uploads show no alert.
                val pair: Pair<Int, Boolean>? = when (result) {
                    ShortVideoEditorScreenResult.SHORT_DELETED -> Pair(2131952378, false)
                    ShortVideoEditorScreenResult.UPLOAD_STARTED -> Pair(2131952377, true)
                    ShortVideoEditorScreenResult.UPLOAD_CANCELLED -> null
                }

                if (pair != null) {
                    val (messageRes, highlighted) = pair
                    val message = context.getString(messageRes)
                    val visuals = AlertVisuals.createVariantVisuals(message, highlighted, alertStyle)
                    alertHost.show(visuals)
                }

                return Unit
            }

            else -> {
                // Nothing is shown when false, only navigation back.
                val deleted = o as Boolean
                navigator.navigateBack.invoke(navController)
                if (deleted) {
                    // Reuses the deletion message resource from the kind-0 branch.
                    val message = context.getString(2131952378)
                    val visuals = AlertVisuals.createHighlightedVisuals(alertStyle, message)
                    alertHost.show(visuals)
                }

                return Unit
            }
        }
    }
}
