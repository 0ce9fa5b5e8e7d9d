package cc.frontrow.creator.ui.details

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.details.livestream.LivestreamDetailsViewModel
import cc.frontrow.creator.ui.player.components.LocalPlayer
import cc.frontrow.creator.ui.player.components.PlaybackErrorSnackbar

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import cc.frontrow.creator.ui.player.components.content.FullscreenVideoCommentsSection

/**
 * Details of one video or livestream (route "pageItem"): the player on top, then the item's
 * likes, comments and, for a livestream, its viewers; locked content names the membership it is
 * for. The view model gets, in this order, the content id, its type, no cast index, no SSO user or
 * language, and the destination's SavedStateHandle.
 */
@Composable
fun DetailsScreen(
    contentId: String,
    contentType: PageItemType,
    onBackClick: () -> Unit,
    savedStateHandle: SavedStateHandle = (LocalViewModelStoreOwner.current as? NavBackStackEntry)
        ?.savedStateHandle ?: SavedStateHandle(),
    viewModel: AbstractDetailsViewModel = koinViewModel {
        parametersOf(contentId, contentType.toDetailsContentType(), null, null, null, savedStateHandle)
    },
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent = event }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val state by viewModel.uiStateFlow.collectAsState()

    BackHandler(onBack = onBackClick)
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(Color.Black)
        ) {
            viewModel.player.getPlayer()?.let { player ->
                LocalPlayer(
                    modifier = Modifier.fillMaxSize(),
                    onItemClicked = { viewModel.setControlsHidden(viewModel.controlsVisible.value) },
                    lifecycle = lifecycleEvent,
                    player = player,
                    isLandscape = isLandscape,
                )
                PlaybackErrorSnackbar(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    player = player,
                )
            }
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.button_go_back),
                    tint = Color.White
                )
            }
        }
        when (val current = state) {
            is ScreenState.IsLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            is ScreenState.Error -> Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = stringResource(id = R.string.error_generic))
                Button(onClick = { viewModel.loadScreenData(true) }) {
                    Text(text = stringResource(id = R.string.button_retry))
                }
            }

            is ScreenState.Success -> DetailsContent(viewModel, current.value)
        }
        // A video's comments, under its details (a livestream's are its live chat).
        val commentsSection by viewModel.sectionFlow.collectAsState()
        if (viewModel !is LivestreamDetailsViewModel && commentsSection == ExpandableSection.Type.COMMENTS && state is ScreenState.Success) {
            val userProfile by viewModel.userProfileRepository.userProfile.collectAsState()
            FullscreenVideoCommentsSection(
                modifier = Modifier.fillMaxSize(),
                commentsManager = viewModel.commentsManager,
                userProfile = userProfile,
                onCloseComments = { viewModel.setExpandableSection(ExpandableSection.Type.NONE) },
            )
        }
    }
}

@Composable
private fun DetailsContent(
    viewModel: AbstractDetailsViewModel,
    info: DetailsInfo,
) {
    val likeState by viewModel.likeState.collectAsState()
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        info.content?.title?.let { Text(text = it, style = MaterialTheme.typography.titleLarge) }
        info.content?.description?.let { Text(text = it) }
        // Locked content shows what it is for instead of playing.
        val subscriptionMessage = viewModel.subscriptionMessage.value
        if (!info.accessLevels.hasAccess) {
            Text(
                text = stringResource(id = R.string.locked_content_title),
                style = MaterialTheme.typography.titleMedium,
            )
            subscriptionMessage?.let { Text(text = it) }
        }
        if (viewModel is LivestreamDetailsViewModel) {
            val viewerCount by viewModel.viewerCount.collectAsState()
            Text(text = stringResource(id = R.string.livestream_watching_format, viewerCount))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { viewModel.onLikeClick() }) {
                Icon(
                    painter = painterResource(
                        id = if (likeState.liked) R.drawable.ic_heart_filled else R.drawable.ic_heart
                    ),
                    contentDescription = null,
                )
            }
            Text(text = likeState.likeCount.toString())
            IconButton(onClick = { viewModel.setExpandableSection(ExpandableSection.Type.COMMENTS) }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_comment),
                    contentDescription = stringResource(id = R.string.comments_section_title, info.dynamicInfo.commentsCount.toString()),
                )
            }
            Text(
                text = stringResource(
                    id = R.string.comments_section_title,
                    info.dynamicInfo.commentsCount.toString(),
                )
            )
        }
    }
}

/** Only livestreams have their own details; every other item is loaded as a video by its id. */
private fun PageItemType.toDetailsContentType(): ContentType =
    if (this == PageItemType.LIVESTREAM) ContentType.LIVESTREAM else ContentType.VIDEO
