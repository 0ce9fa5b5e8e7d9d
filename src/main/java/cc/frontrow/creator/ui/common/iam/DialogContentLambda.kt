/*
 * Renders the button row of an in-app message. It forwards the message data and the action
 * callback to MediumBottomSheetButtons for kind 0, or to LargeBottomSheetButtons otherwise. Both
 * branches run the same textStyle mask check first, and they build a padded full-width modifier
 * from a j3.g value read through k(j3.i_2.d).
 */
package cc.frontrow.creator.ui.common.iam

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import cc.frontrow.creator.components.composable.fillMaxWidthModifier
import cc.frontrow.creator.navigation.InAppMessage2

class DialogContentLambda(
    sheetData: InAppMessage2,
    onAction: (IamUtils) -> Unit,
    val kind: Int
) : (x_2, Composer, Int) -> Unit {

    /**
     * Both fields are stored as passed and forwarded unchanged to whichever button composable the
     * kind selects.
     */
    val sheetData: InAppMessage2 = sheetData
    val onAction: (IamUtils) -> Unit = onAction

    // Kind 0 fills the modal dialog, every other kind the bottom sheet.
    override
    fun invoke(updater: x_2, text: Composer, textStyle: Int) {
        when (kind) {
            0 -> {
                if ((textStyle and 0x11) == 16 && (text as androidx.compose.runtime.n_2).C()) {
                    text.S()
                    return
                }
                // Field j of the j3.g value goes into the fifth argument and 7 into the last, with
                // zeros in the three slots between.
                val modifier = b_2.A(
                    F0_2.w(fillMaxWidthModifier(androidx.compose.ui.n_2.a)),
                    0.0f,
                    0.0f,
                    0.0f,
                    ((text as androidx.compose.runtime.n_2).k(j3.i_2.d) as j3.g).j,
                    7
                )
                MediumBottomSheetButtons(modifier, sheetData, onAction, text, 0)
            }

            else -> {
                if ((textStyle and 0x11) == 16 && (text as androidx.compose.runtime.n_2).C()) {
                    text.S()
                    return
                }
                // Cast once and reused for both reads of j3.i_2.d below.
                val composerImpl = text as androidx.compose.runtime.n_2
                // Unlike kind 0, the base modifier first passes through b_2.y with field k of the
                // same j3.g value. The full-width wrap and the j-based argument are then applied
                // as in kind 0.
                val modifier = b_2.A(
                    F0_2.w(
                        b_2.y(
                            androidx.compose.ui.n_2.a,
                            (composerImpl.k(j3.i_2.d) as j3.g).k,
                            0.0f,
                            2
                        )
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    (composerImpl.k(j3.i_2.d) as j3.g).j,
                    7
                )
                LargeBottomSheetButtons(modifier, sheetData, onAction, text, 0)
            }
        }
    }
}
