/*
 * When the loaded screen content is a livestream that is currently LIVE, asks the view model to
 * expand the comments section. Any other state leaves the sections unchanged.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.State
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.ui.content_details.common.ExpandableSection
import cc.frontrow.creator.ui.player.entities.LivestreamContent
import cc.frontrow.creator.ui.player.entities.PlayerContent
import kotlinx.coroutines.CoroutineScope
import screenstate.ScreenState
import screenstate.ScreenStateLoaded

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure12(
    private val screenState: State<ScreenState<PlayerContent>?>,
    private val viewModel: AbstractDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any state that is not ScreenStateLoaded, including null, yields null here. The type
        // check below then fails and nothing happens.
        val contentItem = (screenState.value as? ScreenStateLoaded<PlayerContent>)?.content
        if (contentItem is LivestreamContent && contentItem.livestreamState == LivestreamState.LIVE) {
            viewModel.expandSection(ExpandableSection.Type.COMMENTS)
        }
    }
}
