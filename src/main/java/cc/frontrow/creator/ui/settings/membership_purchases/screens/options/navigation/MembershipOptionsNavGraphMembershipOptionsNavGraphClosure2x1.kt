package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.animation.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.tools.ScreenEventTracker
import com.google.android.gms.internal.cast.p_2
import lambdas.LazyItemContent

internal class MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x1(
    private val contentId: String,
    private val contentType: ContentType,
    private val dirty: Int,
    private val onDismissAction: () -> Unit,
    private val actions: BottomSheetOption,
) : LazyItemContent {
    /**
     * Records the memberships options screen event and wraps the options content in a composable
     * lambda keyed by a fixed group id.
     */
    override fun invoke(
        animatedScope: f_2,
        from: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val li = q_2.a
        ScreenEventTracker.trackScreen(
            ButtonScreen.MEMBERSHIPS_OPTIONS,
            p_2.n(
                composer,
                -323985107,
                MembershipOptionsScreenContent(
                    contentId,
                    contentType,
                    dirty,
                    onDismissAction,
                    actions,
                    from,
                ),
            ),
            composer,
            0x36,
            0,
        )
    }
}
