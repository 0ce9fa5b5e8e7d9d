package cc.frontrow.creator.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.ui.container.ContainerDetailsViewModel
import cc.frontrow.creator.ui.container.PageContainerDetailsComposable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import pages.PageItem

@Composable
internal fun ContainerRoute(
    title: String?,
    contentId: String,
    isReadOnly: Boolean,
    content: (String, PageItem) -> Unit,
    context: Context,
    navigationActions: NavActions,
    navBackStackEntry: NavBackStackEntry,
    events: kotlinx.coroutines.flow.Flow<PlayerInboundEvent>,
) {
    // The title must be present before anything else is set up.
    val requiredTitle = title!!
    // Parameter order must match what the view model's Koin definition expects: content id first,
    // then the read-only flag.
    val viewModel = koinViewModel<ContainerDetailsViewModel> {
        parametersOf(
            contentId,
            isReadOnly
        )
    }

    // The title was already unwrapped, so a null title throws before the view model is requested.
    PageContainerDetailsComposable(
        null,
        viewModel = viewModel,
        title = requiredTitle,
        content = { item -> content(contentId, item) },
        onAction = { launch(context, it) },
        onBack = { navigationActions.toPrevious(navBackStackEntry) },
        onNavigate = { navigationActions.toConnections(navBackStackEntry) },
        onEditResize = { navigationActions.toContainerResize(navBackStackEntry, it) },
        event = events,
    )
}
