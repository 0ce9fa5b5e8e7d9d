package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.data.model.page.ContentType

/**
 * Content of the plan list destination: the membership options screen of this entry.
 */
internal fun MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x1(
    contentId: String,
    contentType: ContentType?,
    onDismissAction: () -> Unit,
    actions: UpsellNavActions,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { from ->
    MembershipOptionsScreenContent(
        contentId,
        contentType,
        onDismissAction,
        actions,
        from,
    )
}
