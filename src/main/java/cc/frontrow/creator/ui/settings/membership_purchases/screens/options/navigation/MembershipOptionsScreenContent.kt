package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui.settings.membership_purchases.entities.mapper.MembershipMapperKt
import cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list.MembershipOptionsScreen
import cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list.MembershipOptionsViewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.scope.Scope
import parameters.InjectionParameters
import viewmodels.ViewModelResolver

internal class MembershipOptionsScreenContent(
    private val contentId: String,
    private val contentType: ContentType,
    private val dirty: Int,
    private val onDismissAction: () -> Unit,
    private val actions: BottomSheetOption,
    private val from: NavBackStackEntry,
) : (Composer, Int) -> Unit {
    /**
     * Renders the membership options screen with a view model resolved from the current
     * ViewModelStoreOwner and Koin scope.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed
        if ((changed and 0x0000000B) != 2 || !(composer as p_2).D()) {
            composer as p_2
            val li = q_2.a
            // Remembered parameters, recreated when contentId or contentType change
            composer.g0(511388516)
            // Either argument changing replaces the cached parameter factory; otherwise the
            // remembered instance is reused across recompositions.
            val invalid = composer.f(contentId) or composer.f(contentType)
            var it = composer.I()
            if (invalid || it === i_2.a) {
                it =
                    MembershipOptionsParams(contentId, contentType)
                composer.s0(it)
            }
            composer.v(false)
            val params = it as () -> InjectionParameters
            composer.g0(667488325)
            // Fails fast with an exception if no ViewModelStoreOwner is provided, since the view
            // model store is required.
            val viewModelStoreOwner =
                checkNotNull(LocalViewModelStoreOwner.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
            val extras = MembershipMapperKt.viewModelExtras(viewModelStoreOwner, composer)
            val scope = composer.l(LocalKoinScope) as Scope
            composer.g0(-1614864554)
            // The view model is stored in the owner's view model store, so it survives
            // recomposition; params are only used when it is first created.
            val viewModel = ViewModelResolver.resolveViewModel(
                MembershipOptionsViewModel::class,
                viewModelStoreOwner.viewModelStore,
                null,
                extras,
                null,
                scope,
                params,
            )
            // Two closes balance the two groups opened above for the owner lookup and the
            // resolution.
            composer.v(false)
            composer.v(false)
            // The flags value keeps the bits of dirty masked by 0x1C00 after shifting left by 6
            // and always sets 0x40. For example, dirty 0x30 shifted gives 0xC00, so the result is
            // 0xC40.
            MembershipOptionsScreen.Content(
                null,
                viewModel as MembershipOptionsViewModel,
                PlanSelectedHandler(actions, from),
                onDismissAction,
                composer,
                0x40 or ((dirty shl 0x6) and 0x1C00),
                0x1,
            )
        } else {
            (composer as p_2).a0()
        }
    }
}
