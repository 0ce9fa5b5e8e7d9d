/*
 * Each instance picks a body by [kind] and reads the captured [first] and [second] values, whose
 * expected types depend on that kind. The lambda argument is ignored for kinds 0 and 1. Kind 0
 * returns a new object, and every other kind returns Unit. Any kind outside 0 to 5 falls to the
 * last branch. A captured value of the wrong type for its kind throws ClassCastException.
 */
package cc.frontrow.creator.ui.tvlogin

import analytics.AnalyticsTracker
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import effects.DisposeActions
import forms.InputFieldModel

// Several one-argument lambdas share this class; [kind] picks the body.
@OptIn(ExperimentalComposeUiApi::class)
class TvLoginActionHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Each call builds a new DisposeActions from 22 and the two captured values.
            0 -> DisposeActions(
                22,
                first as SoftwareKeyboardController?,
                second as androidx.compose.ui.focus.g
            )
            1 -> {
                val inputValues = first as SnapshotStateList<String>
                // Runs the callback only when no entry is blank, so ["1", "", "3"] skips it, while
                // an empty list passes.
                if (inputValues.all { it.isNotEmpty() }) {
                    (second as () -> Unit)()
                }
                Unit
            }
            2 -> {
                val view = value as WebView
                // The WebView state goes into the captured Bundle before the holder is cleared to
                // null.
                view.saveState(first as Bundle)
                (second as MutableState<Any?>).value = null
                Unit
            }
            3 -> {
                val focusState = value as FocusState
                val autofill = first as Autofill?
                if (autofill != null) {
                    val autofillNode = second as AutofillNode
                    if (focusState.isFocused) {
                        autofill.requestAutofillForNode(autofillNode)
                    } else {
                        autofill.cancelAutofillForNode(autofillNode)
                    }
                }
                Unit
            }
            4 -> {
                val newValue = value as String
                (first as InputFieldModel).updateText(newValue)
                (second as (String) -> Unit)(newValue)
                Unit
            }
            5 -> {
                val period = value as PaymentPeriod
                (first as (PaymentPeriod) -> Unit)(period)
                (second as AnalyticsTracker).trackButton(
                    ButtonName.MEMBERSHIP_PERIOD_CHANGE,
                    mapOf("tab" to period.rawValue)
                )
                Unit
            }
            else -> {
                // Any kind other than 0 to 5 lands here. An alert is shown only for non-null
                // visuals, and the captured callback always runs afterward.
                val visuals = value as AlertVisuals?
                if (visuals != null) {
                    (second as AlertState).showAlert(visuals)
                }
                (first as () -> Unit)()
                Unit
            }
        }
    }
}
