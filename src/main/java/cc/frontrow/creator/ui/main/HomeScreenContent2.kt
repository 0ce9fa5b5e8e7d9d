/*
 * Renders the home screen by resolving a HomeViewModel through Koin and passing it, with the
 * host's states and callbacks, to HomeContent. All inputs arrive through the constructor, and
 * Compose invokes the object as a composable lambda. On each run that is not skipped, it builds a
 * modifier from contentVisible and paddingValues and resolves the view model with a parameter
 * lambda keyed on containerId. It then wraps onPageSelected, onOpenMenu together with visibleState
 * and scrollState, and titleState into callbacks. Each wrapper sits in its own replace group and
 * is rebuilt only when the values it is keyed on change, so HomeContent receives the same lambda
 * instances across recompositions.
 */
package cc.frontrow.creator.ui.main

import androidx.compose.foundation.layout.r0_2
import androidx.compose.material3.H0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.home.HomeContent
import cc.frontrow.creator.ui.home.HomeViewModel
import content.ContentItem
import extras.defaultExtras
import kotlinx.coroutines.flow.C0
import resolution.resolveViewModel
import tabs.TabState

class HomeScreenContent2(
    val paddingValues: r0_2,
    val containerId: String,
    val isExpanded: Boolean,
    val drawerState: H0_2,
    val onPageSelected: (ContentItem, String?) -> Unit,
    val tabState: TabState,
    val onRefresh: () -> Unit,
    val pendingEvents: C0,
    val visibleState: MutableState<Boolean>,
    val onOpenMenu: (Any) -> Unit,
    val onNavigate: (Any) -> Unit,
    val eventFlow: kotlinx.coroutines.flow.h_2,
    val titleState: MutableState<String>,
    val contentVisible: MutableState<Boolean>,
    val scrollState: MutableState<Any>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the two low bits of changed equal 2, the caller reports no changed inputs. If the
        // composer also allows skipping, the previous output is kept and none of the groups below
        // are entered.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The padding applied depends on whether the content is visible
            val modifier = androidx.compose.foundation.layout.b_2.q(
                if (contentVisible.value) {
                    androidx.compose.foundation.layout.b_2.A(Modifier, 0.0f, paddingValues.d(), 0.0f, 0.0f, 13)
                } else {
                    androidx.compose.foundation.layout.b_2.v(Modifier, paddingValues)
                }
            )

            composer.startReplaceGroup(1203321128)
            // On first composition rememberedValue returns Composer.Empty, so the lambda is built
            // and stored. Later runs reuse it until containerId differs from the value changed
            // recorded; for example, going from id "a" to "b" builds a new ParametersLambda.
            val containerChanged = composer.changed(containerId)
            var parameters = composer.rememberedValue()
            if (containerChanged || parameters === Composer.Empty) {
                parameters = ParametersLambda(containerId, 1)
                composer.updateRememberedValue(parameters)
            }
            val parametersDefinition = parameters as Function0<*>
            composer.endReplaceGroup()

            // Resolves the view model from the current ViewModelStoreOwner and Koin scope
            composer.startReplaceableGroup(667488325)
            // Throws if no ViewModelStoreOwner is present in the composition, so this body can
            // only run beneath one.
            val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = defaultExtras(owner, composer)
            val scope = composer.consume(org.koin.compose.a_2.b)
            composer.startReplaceableGroup(-1614864554)
            val resolved = resolveViewModel(
                HomeViewModel::class,
                owner.viewModelStore,
                null,
                extras,
                null,
                scope,
                parametersDefinition,
            )
            // The two replaceable groups close in the reverse order of opening; leaving a start
            // without its end would unbalance the composer's group structure.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val viewModel = resolved as HomeViewModel

            composer.startReplaceGroup(1203309062)
            val pageSelectionChanged = composer.changed(onPageSelected)
            var pageItemAction = composer.rememberedValue()
            if (pageSelectionChanged || pageItemAction === Composer.Empty) {
                pageItemAction = PageItemAction(onPageSelected)
                composer.updateRememberedValue(pageItemAction)
            }
            val onPageItemSelected = pageItemAction as Function2<*, *, *>
            composer.endReplaceGroup()

            composer.startReplaceGroup(1203329280)
            // `or` is used instead of `||` so that both changed calls always run. Each call
            // records its argument in the slot table, and short-circuiting would skip the second
            // record and misalign later slot reads.
            val menuChanged = composer.changed(visibleState) or composer.changed(onOpenMenu)
            var stateUpdate = composer.rememberedValue()
            if (menuChanged || stateUpdate === Composer.Empty) {
                // The action captures scrollState, but scrollState is not part of the key; only a
                // new visibleState or onOpenMenu rebuilds it.
                stateUpdate = StateUpdateAction(onOpenMenu, visibleState, scrollState, 0)
                composer.updateRememberedValue(stateUpdate)
            }
            val onStateUpdate = stateUpdate as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1203356504)
            val titleChanged = composer.changed(titleState)
            var stateSetter = composer.rememberedValue()
            if (titleChanged || stateSetter === Composer.Empty) {
                stateSetter = StateSetter(titleState, 2)
                composer.updateRememberedValue(stateSetter)
            }
            val onTitleChanged = stateSetter as Function1<*, *>
            composer.endReplaceGroup()

            // onOpenMenu is handed to HomeContent directly as well as being captured inside
            // onStateUpdate.
            HomeContent(
                modifier,
                viewModel,
                isExpanded,
                drawerState,
                onPageItemSelected,
                tabState,
                onRefresh,
                pendingEvents,
                onStateUpdate,
                onNavigate,
                eventFlow,
                onOpenMenu,
                onTitleChanged,
                composer,
                0
            )
        }
    }
}
