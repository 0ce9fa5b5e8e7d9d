/*
 * Bundles four composable bodies of the main screen into one class, chosen by caseIndex. The
 * bodies are: the drawer menu (0), the video settings sheet (1), the subscription bottom sheet
 * (2), and the purchases screen backed by ChangePlanViewModel (3). Each public constructor fixes
 * the case and stores its arguments in the shared generic slots. invoke then casts those slots
 * back to the types that case expects, so a slot only has meaning within its own case. Every body
 * first honors the skip check and otherwise renders its content, remembering derived callbacks in
 * replace groups keyed on the arguments they capture.
 */
package cc.frontrow.creator.ui.main

import androidx.compose.foundation.layout.F0_2
import androidx.compose.material3.E2_2
import androidx.compose.material3.H0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Z_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.bottomsheet.FrontrowBottomSheet
import cc.frontrow.creator.navigation.NavigationLambda
import cc.frontrow.creator.ui.home.components.drawermenu.DrawerMenuItem
import cc.frontrow.creator.ui.home.components.drawermenu.DrawerMenuItems
import cc.frontrow.creator.ui.home.components.drawermenu.DrawerOptions
import cc.frontrow.creator.ui.player.components.PlayerSheetHandle
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsUtils
import cc.frontrow.creator.ui.main.PayloadAction
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.common.PurchasesScreen
import cc.frontrow.creator.ui.subscription.SubscriptionViewModel
import cc.frontrow.creator.ui.tvlogin.TvLoginActionHandler
import extras.defaultExtras
import menu.MainDrawerMenu
import resolution.resolveViewModel
import selection.ChannelSubscriptionSelections
import sheet.SheetContent
import app.ui.theme.FrontrowColorTokens
import videosettings.VideoSettingsContent

@Suppress("UNCHECKED_CAST")
class MainComposables private constructor(
    val caseIndex: Int,
    val firstArg: Any,
    val secondArg: Any,
    val onAction: () -> Unit,
    val thirdArg: Any,
    val fourthArg: Any,
    val state: Any,
) : (Composer, Int) -> Unit {

    /**
     * Selects case 2. onDismiss becomes onAction, subscriptionViewModel goes to thirdArg,
     * contentModifier to fourthArg and sheetContentState to state, which is the order the bottom
     * sheet branch reads them back in.
     */
    constructor(
        modifier: Modifier.Companion,
        sheetState: E2_2,
        onDismiss: () -> Unit,
        subscriptionViewModel: SubscriptionViewModel,
        contentModifier: Modifier,
        sheetContentState: MutableState<*>,
    ) : this(2, modifier, sheetState, onDismiss, subscriptionViewModel, contentModifier, sheetContentState)

    /**
     * Selects case 0. Parameter order differs from slot order: onClose is stored as onAction,
     * onItemSelected as thirdArg and navigator as fourthArg. uiState must hold a HomeUiState,
     * because the drawer branch reads the user's name from it.
     */
    constructor(
        drawerOptions: DrawerOptions,
        drawerState: H0_2,
        onItemSelected: Function1<*, *>,
        navigator: MainNavigator,
        onClose: () -> Unit,
        uiState: MutableState<*>,
    ) : this(0, drawerOptions, drawerState, onClose, onItemSelected, navigator, uiState)

    /**
     * Selects case 3, the else branch. The ids key the ChangePlanViewModel parameters, selections
     * and navController feed the navigation callback, and onDismiss becomes onAction for the error
     * handler.
     */
    constructor(
        primaryId: String,
        secondaryId: String,
        selections: ChannelSubscriptionSelections,
        navController: androidx.navigation.m_2,
        alertState: FrontrowAlertState,
        onDismiss: () -> Unit,
    ) : this(3, primaryId, secondaryId, onDismiss, selections, navController, alertState)

    /**
     * Selects case 1. items, onItemSelected and onValueChanged fill the first three slots,
     * onDismiss becomes onAction, and settingsState must hold a SettingsUtils value.
     */
    constructor(
        onDismiss: () -> Unit,
        items: ArrayList<*>,
        onItemSelected: Function2<*, *, *>,
        onValueChanged: Function1<*, *>,
        settingsState: MutableState<*>,
        selectedIndex: Z_2,
    ) : this(1, items, onItemSelected, onDismiss, onValueChanged, selectedIndex, settingsState)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading the state's value here subscribes this body, so a new HomeUiState
                    // recomposes the drawer with the current user name as its title.
                    val title = ((state as MutableState<*>).value as HomeUiState).user.name
                    val drawerOptions = firstArg as DrawerOptions
                    val sharedItem = DrawerMenuItems.sharedItem
                    val linkItem = DrawerMenuItems.linkItem
                    val optionalItem = DrawerMenuItems.optionalItem
                    val linkLabel = drawerOptions.linkLabel
                    val showOptionalItem = drawerOptions.showOptionalItem
                    // The extended and the basic menu share the optional, link and shared entries
                    val list: ArrayList<DrawerMenuItem>
                    // The item list is rebuilt on every non-skipped run. An extended menu with
                    // showLeadingItem true, showOptionalItem false and a link label yields
                    // leading, primary, secondary, link, shared and extendedLast, six items. A
                    // basic menu with no optional item and a null label yields basicFirst, shared,
                    // basicSecondToLast and basicLast, four items.
                    if (drawerOptions.isExtended) {
                        list = ArrayList()
                        if (drawerOptions.showLeadingItem) {
                            list.add(DrawerMenuItems.leadingItem)
                        }
                        list.add(DrawerMenuItems.primaryItem)
                        list.add(DrawerMenuItems.secondaryItem)
                        if (showOptionalItem) {
                            list.add(optionalItem)
                        }
                        if (linkLabel != null) {
                            // The link entry is produced by invoking linkItem with the label, so
                            // it only exists when drawerOptions supplies a non-null label.
                            list.add(linkItem(linkLabel))
                        }
                        list.add(sharedItem)
                        list.add(DrawerMenuItems.extendedLastItem)
                    } else {
                        list = ArrayList()
                        list.add(DrawerMenuItems.basicFirstItem)
                        if (showOptionalItem) {
                            list.add(optionalItem)
                        }
                        if (linkLabel != null) {
                            list.add(linkItem(linkLabel))
                        }
                        list.add(sharedItem)
                        list.add(DrawerMenuItems.basicSecondToLastItem)
                        list.add(DrawerMenuItems.basicLastItem)
                    }
                    MainDrawerMenu(
                        null,
                        secondArg as H0_2,
                        list,
                        title,
                        thirdArg as Function1<*, *>,
                        fourthArg as MainNavigator,
                        onAction,
                        composer,
                        0,
                    )
                }
            }

            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet handle is composed before the settings content, so it appears
                    // above it.
                    PlayerSheetHandle(false, composer, 6)
                    val modifier = androidx.compose.foundation.f.f(
                        F0_2.f(Modifier, 1.0f),
                        FrontrowColorTokens.sheetBackground,
                        I_2.a_3,
                    )
                    // The settings come from the MutableState's current value, so replacing that
                    // value recomposes the sheet with the new settings.
                    val settings = (state as MutableState<*>).value as SettingsUtils
                    val selectedIndex = (fourthArg as J0_2).g()
                    VideoSettingsContent(
                        modifier,
                        settings,
                        selectedIndex,
                        onAction,
                        true,
                        firstArg as ArrayList<*>,
                        secondArg as Function2<*, *, *>,
                        thirdArg as Function1<*, *>,
                        composer,
                        24576,
                    )
                }
            }

            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet body is wrapped as a composable lambda under a fixed key, and
                    // SheetContent receives the view model, the content modifier and the sheet
                    // state. FrontrowBottomSheet then hosts that body with the stored modifier and
                    // sheet state, and calls onAction as its dismiss callback.
                    val content = androidx.compose.runtime.internal.b_2.c(
                        -425788935,
                        SheetContent(
                            thirdArg as SubscriptionViewModel,
                            10,
                            fourthArg as Modifier,
                            state as MutableState<*>,
                        ),
                        composer,
                    )
                    FrontrowBottomSheet(
                        firstArg as Modifier,
                        secondArg as E2_2,
                        onAction,
                        null,
                        false,
                        content,
                        composer,
                        196608,
                        24,
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch runs for every caseIndex other than 0, 1 and 2, although only
                    // the id-based constructor sets 3. The parameter lambda is rebuilt only when
                    // either id changes, so each pair of ids supplies its own parameters to the
                    // ChangePlanViewModel lookup.
                    composer.startReplaceGroup(-1926192579)
                    val primaryId = firstArg as String
                    val secondaryId = secondArg as String
                    // `or` keeps both changed calls running so that both ids are always recorded
                    // in their slots.
                    val idsChanged = composer.changed(primaryId) or composer.changed(secondaryId)
                    var parameters = composer.rememberedValue()
                    if (idsChanged || parameters === Composer.Empty) {
                        parameters = NavigationLambda(3, primaryId, secondaryId)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersDefinition = parameters as Function0<*>
                    composer.endReplaceGroup()

                    // Resolves the view model from the current ViewModelStoreOwner and Koin scope
                    composer.startReplaceableGroup(667488325)
                    val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = defaultExtras(owner, composer)
                    val scope = composer.consume(org.koin.compose.a_2.b)
                    composer.startReplaceableGroup(-1614864554)
                    val resolved = resolveViewModel(
                        ChangePlanViewModel::class,
                        owner.viewModelStore,
                        null,
                        extras,
                        null,
                        scope,
                        parametersDefinition,
                    )
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val viewModel = resolved as ChangePlanViewModel

                    composer.startReplaceGroup(-1926189711)
                    val selections = thirdArg as ChannelSubscriptionSelections
                    val navController = fourthArg as androidx.navigation.m_2
                    // selections is compared by value through changed, while navController is
                    // compared by identity through changedInstance. Either difference rebuilds the
                    // navigation action.
                    val navigationChanged = composer.changed(selections) or composer.changedInstance(navController)
                    var onNavigate = composer.rememberedValue()
                    if (navigationChanged || onNavigate === Composer.Empty) {
                        onNavigate = PayloadAction(14, selections, navController)
                        composer.updateRememberedValue(onNavigate)
                    }
                    val onNavigateAction = onNavigate as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1926187341)
                    val alertState = state as FrontrowAlertState
                    val errorHandlerChanged = composer.changedInstance(alertState) or composer.changed(onAction)
                    var onError = composer.rememberedValue()
                    if (errorHandlerChanged || onError === Composer.Empty) {
                        // The error callback captures onAction and the alert state, and is rebuilt
                        // when the alert state instance or onAction changes.
                        onError = TvLoginActionHandler(6, onAction, alertState)
                        composer.updateRememberedValue(onError)
                    }
                    val onErrorAction = onError as (Any?) -> Unit
                    composer.endReplaceGroup()

                    // The same FrontrowAlertState serves both the error callback above and
                    // PurchasesScreen's own alert parameter, so alerts from both paths go to one
                    // host.
                    PurchasesScreen(
                        null,
                        viewModel,
                        onNavigateAction,
                        onErrorAction,
                        true,
                        state as FrontrowAlertState,
                        composer,
                        286720,
                        1,
                    )
                }
            }
        }
    }
}
