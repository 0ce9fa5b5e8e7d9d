package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.ui.settings.membership_purchases.entities.mapper.MembershipMapperKt
import cc.frontrow.creator.ui.settings.membership_purchases.screens.common.ChangePlanScreen
import cc.frontrow.creator.ui.settings.membership_purchases.screens.common.ChangePlanViewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.scope.Scope
import parameters.InjectionParameters
import viewmodels.ViewModelResolver

internal class ChangePlanContent(
    private val selectedPlan: String,
    private val membershipPeriodRaw: String,
    private val onDismissAction: () -> Unit,
    private val dirty: Int,
    private val actions: BottomSheetOption,
    private val navBackStackEntry: NavBackStackEntry,
) : (Composer, Int) -> Unit {
    /**
     * Renders the change-plan screen with a view model built from the selected plan and raw
     * period.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed
        if ((changed and 0x0000000B) != 2 || !(composer as p_2).D()) {
            composer as p_2
            val li = q_2.a
            // Remembered parameters, recreated when the plan or period change
            composer.g0(511388516)
            // A new plan or period rebuilds the parameter factory; otherwise the cached one is
            // kept.
            val invalid = composer.f(selectedPlan) or composer.f(membershipPeriodRaw)
            var it = composer.I()
            if (invalid || it === i_2.a) {
                it =
                    ChangePlanParams(selectedPlan, membershipPeriodRaw)
                composer.s0(it)
            }
            composer.v(false)
            val params = it as () -> InjectionParameters
            composer.g0(667488325)
            // Throws if no ViewModelStoreOwner is provided in the composition.
            val viewModelStoreOwner =
                checkNotNull(LocalViewModelStoreOwner.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
            val extras = MembershipMapperKt.viewModelExtras(viewModelStoreOwner, composer)
            val scope = composer.l(LocalKoinScope) as Scope
            composer.g0(-1614864554)
            val viewModel = ViewModelResolver.resolveViewModel(
                ChangePlanViewModel::class,
                viewModelStoreOwner.viewModelStore,
                null,
                extras,
                null,
                scope,
                params,
            )
            composer.v(false)
            composer.v(false)
            // Back navigates through navigateBack, and success goes to navigateToSuccess, both
            // from this entry. The flags value always sets 0x30200 and adds dirty shifted left by
            // 9, masked to 0xE000.
            ChangePlanScreen.Content(
                null,
                InvokeOptionB(actions, navBackStackEntry),
                viewModel as ChangePlanViewModel,
                InvokeOptionA(actions, navBackStackEntry),
                onDismissAction,
                true,
                composer,
                ((dirty shl 0x9) and 0xE000) or 0x00030200,
                0x1,
            )
        } else {
            (composer as p_2).a0()
        }
    }
}
