/*
 * Offset handler that passes the offset it receives, together with the captured annotated string,
 * to ClickableUrlSpan. The url callback given to ClickableUrlSpan forwards each url it reports to
 * onClickCommunityRules.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.ui.text.f_2

import cc.frontrow.creator.ui.authentication.components.ClickableUrlSpan

internal class CommunityRulesInformationTextCommunityRulesInformationTextClosure2x1(
    private val annotatedString: f_2,
    private val onClickCommunityRules: (String) -> Unit,
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        ClickableUrlSpan(
            annotatedString = annotatedString,
            offset = offset,
            onClickableUrlClick = { url ->
                onClickCommunityRules(url)
            },
        )
    }
}
