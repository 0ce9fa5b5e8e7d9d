/*
 * Handles a tap at a character offset by passing the annotated string and that offset to a.e, with
 * a lambda that forwards each reported url to onClickCommunityRules.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.ui.text.f_2

internal class CommunityRulesInformationTextCommunityRulesInformationTextClosure2x1(
    private val annotatedString: f_2,
    private val onClickCommunityRules: (String) -> Unit,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        cc.frontrow.creator.ui.authentication.components.a.e(annotatedString, offset) { url: String ->
            onClickCommunityRules(url)
        }
    }
}
