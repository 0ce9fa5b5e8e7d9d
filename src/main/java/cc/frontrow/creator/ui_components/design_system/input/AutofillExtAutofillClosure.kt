/*
 * Builds a modifier that links an input to autofill: an AutofillNode with the given types and fill
 * callback is added to the autofill tree. Layout keeps the node's window bounds current, and focus
 * changes request or cancel autofill for it.
 */
package cc.frontrow.creator.ui_components.design_system.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * Composed modifier factory that registers an autofill node and requests or cancels autofill on focus changes.
 */
@OptIn(InternalComposeApi::class)
internal class AutofillExtAutofillClosure(
    private val autofillTypes: List<AutofillType>,
    private val onFill: (String) -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(1536516520)
        // LocalAutofill can be null when no autofill service is available.
        val autofill = composer.consume(LocalAutofill)
        val autofillNode = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
        val autofillTree = composer.consume(LocalAutofillTree)
        autofillTree += autofillNode

        val result = modifier
            .onGloballyPositioned {
                // Updated on every global repositioning, so the node's bounding box follows the
                // field's place in the window.
                autofillNode.boundingBox = it.boundsInWindow()
            }
            .onFocusChanged { focusState ->
                autofill?.run {
                    if (focusState.isFocused) {
                        requestAutofillForNode(autofillNode)
                    } else {
                        cancelAutofillForNode(autofillNode)
                    }
                }
            }
        composer.endReplaceableGroup()
        return result
    }
}
