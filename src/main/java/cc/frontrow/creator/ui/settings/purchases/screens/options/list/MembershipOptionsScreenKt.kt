package cc.frontrow.creator.ui.settings.purchases.screens.options.list

import actions.ViewModelAction
import analytics.LocalUserSession
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.components.composable.Divider2
import cc.frontrow.creator.components.composable.LabelledTextAction
import cc.frontrow.creator.components.composable.LifecycleEffect
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetContent
import cc.frontrow.creator.components.composable.composedModifier
import cc.frontrow.creator.ui.admin.tag.AdminTagLambda
import cc.frontrow.creator.ui.common.iam.IntCoordinatesCallback
import cc.frontrow.creator.ui.player.components.content.StateToggleAction
import cc.frontrow.creator.ui.settings.purchases.screens.common.DefaultValueProvider
import dimens.pxToDp
import lambdas.ContentFetcher
import payments.PaymentProcessorDialog
import theme.LocalSpacing

@Composable
fun MembershipOptionsScreen(
    modifier: Modifier = Modifier,
    viewModel: MembershipOptionsViewModel,
    onNavigateToChangeMembership: (oldProductId: String?, oldToken: String?) -> Unit,
    onBack: () -> Unit
) {
    val analytics = LocalUserSession.current
    val memberships = viewModel.memberships.collectAsStateWithLifecycle()
    val showBottomSheet = viewModel.isBottomSheetVisible.collectAsStateWithLifecycle()
    val currentMembership = viewModel.currentMembership.collectAsStateWithLifecycle()
    val selectedMembership = viewModel.selectedMembership.collectAsStateWithLifecycle()
    val paymentProcessor = viewModel.paymentProcessor.collectAsStateWithLifecycle()
    // Height of the bottom sheet in pixels, written by the onGloballyPositioned callback; it
    // starts at 0, so the list gets only the medium spacing below it until the sheet has been
    // measured.
    val sheetHeight = remember { mutableIntStateOf(0) }
    // Held with rememberSaveable so an open payment processor dialog stays open across
    // configuration changes; the unchecked cast relies on the provider yielding a Boolean state.
    val showPaymentProcessorDialog =
        rememberSaveable(init = remember { DefaultValueProvider(1) }) as MutableState<Boolean>
    val listState = rememberLazyListState()
    // The scroll effect runs only when the list has items, keyed on Unit so it fires once per
    // entry into composition.
    if (memberships.value.isNotEmpty()) {
        LaunchedEffect(
            Unit,
            remember(memberships, selectedMembership, listState) {
                MembershipsOptionsScreenMembershipOptionsScreenClosure2x1(listState, memberships, selectedMembership)
            }
        )
    }
    // Each resume calls back into the view model, so the data can refresh after returning from
    // another screen.
    LifecycleEffect(onResume = remember(viewModel) { ViewModelAction(viewModel, 23) })
    Box(modifier = modifier.fillMaxSize().systemBarsPadding()) {
        // Leaves room below the list for the measured height of the bottom sheet.
        Column(
            modifier = Modifier.padding(
                bottom = pxToDp(currentComposer, sheetHeight.intValue) + LocalSpacing.current.medium
            )
        ) {
            LabelledTextAction(onBack = onBack)
            // With no memberships the divider takes the remaining weight in place of the list.
            if (memberships.value.isEmpty()) {
                Divider2(Modifier.weight(1f))
            } else {
                LazyColumn(
                    modifier = Modifier.composedModifier(),
                    state = listState,
                    content = remember(currentMembership, analytics, viewModel, memberships, selectedMembership) {
                        AdminTagLambda(analytics, viewModel, currentMembership, memberships, selectedMembership)
                    }
                )
            }
        }
        // The sheet needs a selected membership as well as the visibility flag, so it never opens
        // empty.
        val visible = showBottomSheet.value && selectedMembership.value != null
        val enter = slideInVertically(initialOffsetY = remember { ContentFetcher(10) })
        val exit = slideOutVertically(targetOffsetY = remember { ContentFetcher(10) })
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned(remember { IntCoordinatesCallback(sheetHeight, 6) }),
            enter = enter,
            exit = exit,
            content = BottomSheetContent(
                selectedMembership,
                paymentProcessor,
                showPaymentProcessorDialog,
                analytics,
                onBack,
                onNavigateToChangeMembership,
                currentMembership,
                4
            )
        )
        // The dialog is composed only while the flag is true; its dismiss action toggles the same
        // state.
        if (showPaymentProcessorDialog.value) {
            PaymentProcessorDialog(
                paymentProcessor.value,
                remember(showPaymentProcessorDialog) { StateToggleAction(showPaymentProcessorDialog, 15) }
            )
        }
    }
}
