/*
 * Emits one of several pieces of screen content from a single invoke entry point, and the integer
 * label picks which one: a titled list of activity sections with a toggle, a short-editor overlay
 * with a confirmation dialog, an in-app message sheet, an error panel, a lazy item list, a
 * searchable selection list, a text field decoration, a membership plan card, or a payment period
 * selector. The four untyped slots arg0 to arg3 are cast differently in each branch, so a caller
 * must place values of the exact types that branch expects. The secondary constructors reorder
 * their named parameters into those slots. Most branches first test the flags bits to decide
 * between calling S() and emitting. They then build callback lambdas that are reused from O()
 * unless their inputs changed, and hand them to shared composables. Every branch returns Unit.
 */
package app.ui.compose

import androidx.compose.animation.core.d0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.foundation.lazy.p_2
import androidx.compose.material3.V1_2
import androidx.compose.material3.l3
import androidx.compose.material3.q3_2
import androidx.compose.material3.u_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.q_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.input.B_2
import androidx.work.t
import app.membership.ActivePlan
import app.membership.DiscountedPlan
import app.membership.MembershipCardState
import app.membership.MembershipPlan
import app.ui.lambdas.ListItemsLambda
import app.ui.theme.AppTypographyScheme
import app.ui.theme.FrontrowColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import badges.TagBadgeKt
import callbacks.CallbackLambda
import cc.frontrow.creator.components.composable.ComposableComponentsKt
import cc.frontrow.creator.components.composable.ErrorReason
import cc.frontrow.creator.components.designsystem.alert.AlertLambda
import cc.frontrow.creator.navigation.InAppMessage2
import cc.frontrow.creator.ui.admin.shorteditor.ShortEditorActionLambda
import cc.frontrow.creator.ui.admin.shorteditor.ShortEditorStateLambda
import cc.frontrow.creator.ui.admin.shorteditor.ShortEditorViewModel
import cc.frontrow.creator.ui.common.iam.InAppMessageComposableKt
import cc.frontrow.creator.ui.common.iam.InAppMessageTypeSwitchMap
import cc.frontrow.creator.ui.details.common.DetailsCallbackLambda
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.CommentDialogLambda
import cc.frontrow.creator.ui.player.components.content.ContentItemsLambda
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsListLambda
import cc.frontrow.creator.ui.player.components.content.video.settings.VideoSettingsSingletons
import cc.frontrow.creator.ui.settings.purchases.entities.MembershipTag
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui.tvlogin.TvLoginLambda
import com.launchdarkly.sdk.android.J
import common.CommonComposablesKt
import composehelpers.ComposeOutlines
import dialogs.ConfirmationDialogKt
import errors.ErrorUiState
import functions.ComposableFunction3
import loading.LoadState
import loading.LoadStateError
import notices.PlanNoticeKt
import notifications.ActivitySection
import notifications.BooleanStateMarker
import padding.PaddingHelpers
import periods.PaymentPeriodSelectorKt
import purchases.MembershipActions
import selection.SelectionListKt
import textfield.TextFieldSlotLambda
import java.util.Locale

/**
 * Composable content lambdas shared by several screens; [label] selects which content is emitted.
 */
class ContentLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val label: Int
) : ComposableFunction3 {

    /**
     * Maps its named parameters onto the slots for branch 4: arg0 = items, arg1 = modifier, arg2 =
     * listState, arg3 = onItemClick, label = 4. Branch 4 reads them back in that order, casting
     * arg1 to q_2 and arg2 to p_2.
     */
    constructor(modifier: q_2?, listState: p_2?, items: List<*>?, onItemClick: Function1<*, *>?) :
        this(items, modifier, listState, onItemClick, 4)

    /**
     * Maps onto the slots read by the else branch: arg0 = periods, arg1 = period, arg2 = actions,
     * arg3 = onPeriodSelected. The label is 8, which no explicit case matches, so the period
     * selector at the end of invoke handles it.
     */
    constructor(
        period: PaymentPeriod?,
        periods: List<*>?,
        onPeriodSelected: Function1<*, *>?,
        actions: MembershipActions?
    ) : this(periods, period, actions, onPeriodSelected, 8)

    /**
     * Swaps the middle arguments: first goes to arg0, state to arg1, third to arg2 and function to
     * arg3, with the given label. A branch that casts arg3 to a function type therefore receives
     * `function`.
     */
    constructor(first: Any?, function: Function1<*, *>?, state: kotlin.f?, third: Any?, label: Int) :
        this(first, state, third, function, label)

    /**
     * Only branches 4 and 6 read receiver, as a layout scope and as the inner text field slot
     * respectively. Every branch casts composerArg to j_2. All branches except 3 cast flags to
     * Number, so a caller must pass a non-null number there.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        // Each modifier chain in the branches below starts from this companion value, so no
        // caller-supplied modifier reaches any branch except 3 and 4.
        val modifierCompanion = androidx.compose.ui.n_2.a
        // Stored slot values returned by O() are compared with this marker by identity. A match
        // means nothing has been stored yet, so the callback must be built even when no input
        // changed.
        val empty = androidx.compose.runtime.i_2.a
        // Labels 0 to 7 have their own branches. Any other value, including the 8 set by the
        // period constructor, falls through to the else branch.
        when (label) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                val changed = (flags as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.n_2
                // Takes the S() path only when bit 0x10 is set and bit 0x01 is clear, and C() also
                // returns true. For example, changed = 16 gives 16 & 0x11 = 16 and may skip, while
                // changed = 17 gives 17 and always emits.
                if ((changed and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.S()
                } else {
                    // Title content comes from the string resource looked up next and is styled
                    // with the large title typography and primary text color read from the theme
                    // locals.
                    val titleModifier = ComposableComponentsKt.screenPadding(F0_2.f(modifierCompanion, 1.0f))
                    val title = com.google.firebase.b_2.X(composer, 2131951669)
                    val titleStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypographyScheme).title.large
                    val textColors = (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColorTokens).text
                    val textAlign = androidx.compose.ui.text.style.h_2(5)
                    q3_2.b(
                        title, titleModifier, textColors.primary, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65016
                    )
                    // A spacer-like call sized from the small spacing token separates the title
                    // from the row below it; the same call recurs before the list.
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        F0_2.q(modifierCompanion, (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).small)
                    )
                    val rowModifier = ComposableComponentsKt.screenPadding(modifierCompanion)
                    // The row's layout policy is built before the node is emitted, because the
                    // setters called just below receive it along with the local map and the
                    // materialized modifier.
                    val rowPolicy = y0_2.b(l_2.b, androidx.compose.ui.b_2.w, composer, 54)
                    // Emits the row layout node
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, rowPolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, localMap, androidx.compose.ui.node.g.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.j
                    // The key hash is only pushed when composerImpl.O is true or when O() returns
                    // a value different from compositeKeyHash, so an unchanged hash costs no
                    // update.
                    if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.c_2.f0(composer, materialized, androidx.compose.ui.node.g.d)
                    // arg0 must be a non-null List whose elements are ActivitySection; the cast
                    // throws otherwise.
                    val sections = arg0 as List<*>
                    // True as soon as any option in any section reports isEnabled(). For example,
                    // sections [A: off, off] and [B: off, on] give true, while an empty list or
                    // all-off options give false.
                    val hasEnabledOption = sections.any { section ->
                        (section as ActivitySection).options().any { option ->
                            (option as BooleanStateMarker).isEnabled()
                        }
                    }
                    composerImpl.Y(918737481)
                    // onToggle may be null; it is still handed to ToggleCallbackAction, which
                    // decides what a null callback does.
                    val onToggle = arg3 as Function1<*, *>?
                    val toggleChanged = composerImpl.f(onToggle) or composerImpl.g(hasEnabledOption)
                    var rememberedToggle = composerImpl.O()
                    // The toggle action is rebuilt when onToggle or hasEnabledOption changed, or
                    // when the slot still holds `empty`. A stale action would otherwise keep
                    // acting on the old enabled state.
                    if (toggleChanged || rememberedToggle === empty) {
                        rememberedToggle = ToggleCallbackAction(onToggle, hasEnabledOption)
                        composerImpl.i0(rememberedToggle)
                    }
                    composerImpl.q(false)
                    // Passes the remembered toggle action to u_2.m along with a content slot built
                    // from ComposeSlotLambda(hasEnabledOption, 0), so both the action and the
                    // content follow the same computed flag.
                    u_2.m(
                        rememberedToggle as Function0<*>?, null, false, null, null, null, null, null, null,
                        androidx.compose.runtime.internal.b_2.c(
                            -215884245, ComposeSlotLambda(hasEnabledOption, 0), composer
                        ),
                        composer, 805306368, 510
                    )
                    composerImpl.q(true)
                    val spacingLocal = ThemeLocals.LocalSpacing
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        F0_2.q(modifierCompanion, (composerImpl.k(spacingLocal) as SpacingTokens).small)
                    )
                    val listModifier = ComposableComponentsKt.screenPadding(modifierCompanion)
                    // List items are spaced by the smallMedium token, which is read from the same
                    // spacing local as the small spacer above.
                    val arrangement = l_2.g((composerImpl.k(spacingLocal) as SpacingTokens).smallMedium)
                    composerImpl.Y(157503615)
                    // The item builder depends on three inputs: the sections list (checked with h)
                    // and the item content and change callback (checked with f). A change in any
                    // of them, or an empty slot, produces a new ListItemsLambda.
                    val listChanged = composerImpl.h(sections)
                    val itemContent = arg1 as ComposableFunction3?
                    val contentChanged = listChanged or composerImpl.f(itemContent)
                    val onItemChange = arg2 as Function2<*, *, *>?
                    val itemsChanged = contentChanged or composerImpl.f(onItemChange)
                    var rememberedItems = composerImpl.O()
                    if (itemsChanged || rememberedItems === empty) {
                        // The literal 1 is passed through unchanged to ListItemsLambda alongside
                        // the sections and both callbacks.
                        rememberedItems = ListItemsLambda(sections, 1, itemContent, onItemChange)
                        composerImpl.i0(rememberedItems)
                    }
                    composerImpl.q(false)
                    // The list is given no state object (null in the second position), unlike
                    // branch 4, which passes arg2 there.
                    androidx.compose.foundation.lazy.a_2.a(
                        listModifier, null, null, false, arrangement, null, null, false,
                        rememberedItems as Function1<*, *>?, composer, 0, 238
                    )
                }
            }
            // Short editor overlay: arg0 is the view model, and arg1, arg2 and arg3 are c0_2
            // holders for the dialog flag, the load state and an optional message resource.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                val changed = (flags as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.n_2
                if ((changed and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.S()
                } else {
                    val fillModifier = F0_2.d(modifierCompanion, 1.0f)
                    val spacingLocal = ThemeLocals.LocalSpacing
                    // Adds the xxxLarge spacing token in a single position of the padding call,
                    // with the other three positions 0, on top of the modifier built from the
                    // companion.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.A(
                        fillModifier, 0.0f, (composerImpl.k(spacingLocal) as SpacingTokens).xxxLarge, 0.0f, 0.0f, 13
                    )
                    val neutralColors =
                        (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColorTokens).background.neutral
                    val shape = I_2.a_3
                    val backgroundModifier = androidx.compose.foundation.f.f(paddedModifier, neutralColors.base, shape)
                    composerImpl.Y(-1429676270)
                    var rememberedNoOp = composerImpl.O()
                    // Built only when the slot holds `empty`, since there is no input to compare.
                    // The same AlertLambda(17) instance is then reused on every later pass.
                    if (rememberedNoOp === empty) {
                        rememberedNoOp = AlertLambda(17)
                        composerImpl.i0(rememberedNoOp)
                    }
                    composerImpl.q(false)
                    // Consumes clicks so they don't reach the content behind the screen
                    val clickableModifier = androidx.compose.foundation.f.l(
                        backgroundModifier, false, null, rememberedNoOp as Function0<*>?, 6
                    )
                    // The load state is read from arg2's value on every pass and may be null; it
                    // goes straight to J.d together with the back action.
                    val loadState = (arg2 as c0_2).value as LoadState?
                    composerImpl.Y(-1429672945)
                    val viewModel = arg0 as ShortEditorViewModel?
                    val viewModelChanged = composerImpl.h(viewModel)
                    var rememberedBack = composerImpl.O()
                    if (viewModelChanged || rememberedBack === empty) {
                        // Label 0 selects the action given to J.d; the confirm action below uses
                        // the same view model with label 1. Both are rebuilt only when the view
                        // model changes.
                        rememberedBack = ShortEditorActionLambda(viewModel, 0)
                        composerImpl.i0(rememberedBack)
                    }
                    composerImpl.q(false)
                    J.d(clickableModifier, loadState, rememberedBack as Function0<*>?, composerImpl, 0)
                    // A null message resource skips the toast entirely. A non-null id is resolved
                    // to text before InfoToast is called.
                    val messageRes = (arg3 as c0_2).value as Int?
                    composerImpl.Y(-1429670513)
                    if (messageRes != null) {
                        ComposableComponentsKt.InfoToast(
                            null, com.google.firebase.b_2.X(composerImpl, messageRes), 0L, composerImpl, 0, 5
                        )
                    }
                    composerImpl.q(false)
                    val dialogState = arg1 as c0_2
                    // The dialog flag must hold a non-null Boolean, since the cast throws on null;
                    // the confirmation dialog is composed only while it is true.
                    if (dialogState.value as Boolean) {
                        composerImpl.Y(-1429662569)
                        val viewModelChangedForDialog = composerImpl.h(viewModel)
                        var rememberedConfirm = composerImpl.O()
                        if (viewModelChangedForDialog || rememberedConfirm === empty) {
                            rememberedConfirm = ShortEditorActionLambda(viewModel, 1)
                            composerImpl.i0(rememberedConfirm)
                        }
                        val dialogStateChanged = androidx.compose.ui.input.pointer.h_2.v(
                            composerImpl, false, -1429659196, dialogState
                        )
                        // The dismiss action closes over dialogState itself, so it is rebuilt only
                        // when the change check from h_2.v reports a different dialogState
                        // instance, not when its value flips.
                        var rememberedDismiss = composerImpl.O()
                        if (dialogStateChanged || rememberedDismiss === empty) {
                            rememberedDismiss = ShortEditorStateLambda(dialogState, 3)
                            composerImpl.i0(rememberedDismiss)
                        }
                        composerImpl.q(false)
                        ConfirmationDialogKt.ConfirmationDialog(
                            rememberedConfirm as Function0<*>?, rememberedDismiss as Function0<*>?, composerImpl, 0
                        )
                    }
                }
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                val changed = (flags as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.n_2
                if ((changed and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.S()
                } else {
                    // arg0 must be a non-null InAppMessage2; only its type and payload are read.
                    val message = arg0 as InAppMessage2
                    val type = message.type
                    // A null type maps to -1; otherwise the type's ordinal indexes the switch map.
                    // Only an index of 1 picks the full sheet, so a null type, or any other mapped
                    // value, falls to the half sheet branch.
                    val typeIndex = if (type == null) -1
                    else InAppMessageTypeSwitchMap.`$SwitchMap$cc$frontrow$creator$data$model$iam$InAppMessageType`[type.ordinal]
                    val secondaryContent = arg2 as androidx.compose.runtime.internal.a_2?
                    val primaryContent = arg1 as androidx.compose.runtime.internal.a_2?
                    val onDismiss = arg3 as Function1<*, *>?
                    if (typeIndex == 1) {
                        composerImpl.Y(671653738)
                        // The full sheet's modifier is built with F0_2.d and tagged
                        // "iam_full_sheet". The half sheet below uses F0_2.f and the tag
                        // "iam_half_sheet", so the two layouts are built from different modifier
                        // calls.
                        val sheetModifier = k0_2.s(F0_2.d(modifierCompanion, 1.0f), "iam_full_sheet")
                        composerImpl.Y(671661423)
                        val dismissChanged = composerImpl.f(onDismiss)
                        var rememberedDismiss = composerImpl.O()
                        if (dismissChanged || rememberedDismiss === empty) {
                            // The same onDismiss is wrapped with label 19 here and 20 in the half
                            // sheet branch, so each sheet gets its own CallbackLambda variant.
                            rememberedDismiss = CallbackLambda(onDismiss, 19)
                            composerImpl.i0(rememberedDismiss)
                        }
                        composerImpl.q(false)
                        // Only the full sheet receives message.payload; HalfSheetMessage gets the
                        // modifier, the dismiss action and the two content slots but no payload.
                        InAppMessageComposableKt.FullSheetMessage(
                            sheetModifier, message.payload, rememberedDismiss as Function0<*>?, primaryContent,
                            secondaryContent, composerImpl, 6
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(671666584)
                        val sheetModifier = k0_2.s(F0_2.f(modifierCompanion, 1.0f), "iam_half_sheet")
                        composerImpl.Y(671672719)
                        val dismissChanged = composerImpl.f(onDismiss)
                        var rememberedDismiss = composerImpl.O()
                        if (dismissChanged || rememberedDismiss === empty) {
                            rememberedDismiss = CallbackLambda(onDismiss, 20)
                            composerImpl.i0(rememberedDismiss)
                        }
                        composerImpl.q(false)
                        InAppMessageComposableKt.HalfSheetMessage(
                            sheetModifier, rememberedDismiss as Function0<*>?, primaryContent, secondaryContent,
                            composerImpl, 6
                        )
                        composerImpl.q(false)
                    }
                }
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                // Unlike most branches, this one has no flags check and always emits. arg0 is the
                // load state, arg1 the ErrorUiState, arg2 the modifier and arg3 the action
                // callback.
                val loadState = arg0 as LoadState?
                val errorState = loadState as? LoadStateError
                // When the load state is not a LoadStateError, or the conversion of its error
                // yields null, the reason falls back to NO_CONNECTION. A null load state therefore
                // also shows NO_CONNECTION.
                val reason = (if (errorState != null) org.joda.convert.j_2.V(errorState.error) else null)
                    ?: ErrorReason.NO_CONNECTION
                val errorUi = arg1 as ErrorUiState
                val composerImpl = composer as androidx.compose.runtime.n_2
                composerImpl.Y(874332639)
                val onAction = arg3 as Function1<*, *>?
                val primaryChanged = composerImpl.f(onAction)
                var rememberedPrimaryAction = composerImpl.O()
                if (primaryChanged || rememberedPrimaryAction === empty) {
                    // Both actions wrap the same onAction, with labels 13 and 14. Each is rebuilt
                    // only when onAction changes, and they occupy separate slots so neither
                    // overwrites the other.
                    rememberedPrimaryAction = DetailsCallbackLambda(onAction, 13)
                    composerImpl.i0(rememberedPrimaryAction)
                }
                composerImpl.q(false)
                composerImpl.Y(874336397)
                val secondaryChanged = composerImpl.f(onAction)
                var rememberedSecondaryAction = composerImpl.O()
                if (secondaryChanged || rememberedSecondaryAction === empty) {
                    rememberedSecondaryAction = DetailsCallbackLambda(onAction, 14)
                    composerImpl.i0(rememberedSecondaryAction)
                }
                composerImpl.q(false)
                // The caller's modifier is passed through unchanged, the message comes from
                // errorUi, and the primary and secondary actions fill separate parameter
                // positions.
                ComposableComponentsKt.ErrorContent(
                    arg2 as q_2?, reason, rememberedPrimaryAction as Function0<*>?, false, null, errorUi.message,
                    rememberedSecondaryAction as Function0<*>?, composerImpl, 0, 24
                )
            }
            4 -> {
                // The receiver must be a non-null x_2 scope, since its b method builds the list
                // modifier.
                val scope = receiver as x_2
                val composer = composerArg as androidx.compose.runtime.j_2
                val changed = (flags as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.n_2
                // When bits 6 of changed are both clear, ORs in 4 if f(scope) is true and 2
                // otherwise. For example, changed = 16 with f false gives 18, and with f true
                // gives 20.
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(scope)) 4 else 2) else changed
                // Requires bits 0x10 and 0x02 set and 0x01 clear. Using the example above, 18 &
                // 0x13 = 18 may skip, while 20 & 0x13 = 16 always emits.
                if ((dirty and 0x13) == 18 && composerImpl.C()) {
                    composerImpl.S()
                } else {
                    // The caller's modifier from arg1 passes through scope.b with true before
                    // reaching the list, so the list is laid out relative to the enclosing scope.
                    val listModifier = scope.b(arg1 as q_2?, true)
                    val arrangement = l_2.g((composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).medium)
                    composerImpl.Y(-956041569)
                    val items = arg0 as List<*>?
                    val listChanged = composerImpl.h(items)
                    val onItemClick = arg3 as Function1<*, *>?
                    val itemsChanged = listChanged or composerImpl.f(onItemClick)
                    var rememberedItems = composerImpl.O()
                    if (itemsChanged || rememberedItems === empty) {
                        // The items builder is rebuilt when either the list or onItemClick
                        // changes. The list may be null, since it is cast as List<*>?.
                        rememberedItems = ContentItemsLambda(0, items, onItemClick)
                        composerImpl.i0(rememberedItems)
                    }
                    composerImpl.q(false)
                    // arg2 is passed as the list's state object, so a caller can keep or observe
                    // scroll position outside this content.
                    androidx.compose.foundation.lazy.a_2.a(
                        listModifier, arg2 as p_2?, null, false, arrangement, null, null, false,
                        rememberedItems as Function1<*, *>?, composerImpl, 0, 236
                    )
                }
            }
            5 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                val changed = (flags as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.n_2
                if ((changed and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.S()
                } else {
                    // The header box gets 60f in F0_2.j's second position on top of the padded
                    // modifier; the 0.0f and 2 that follow are passed as given.
                    val boxModifier = F0_2.j(
                        ComposableComponentsKt.screenPadding(F0_2.f(modifierCompanion, 1.0f)), 60f, 0.0f, 2
                    )
                    val boxPolicy = androidx.compose.foundation.layout.p_2.e(androidx.compose.ui.b_2.a, false)
                    // Emits the header box layout node
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, boxPolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, localMap, androidx.compose.ui.node.g.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.j
                    if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.c_2.f0(composer, materialized, androidx.compose.ui.node.g.d)
                    // The title is placed through s.a.b with alignment b_2.e inside the box, and
                    // uses the medium title style rather than the large one used by branch 0.
                    val titleModifier = s.a.b(F0_2.f(modifierCompanion, 1.0f), androidx.compose.ui.b_2.e)
                    val title = com.google.firebase.b_2.X(composer, 2131951783)
                    val titleStyle =
                        (composerImpl.k(ThemeLocals.LocalTypography) as AppTypographyScheme).title.medium
                    val textColors = (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColorTokens).text
                    val textAlign = androidx.compose.ui.text.style.h_2(5)
                    q3_2.b(
                        title, titleModifier, textColors.primary, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65016
                    )
                    // q(true) follows the box's only child, so the search field and list below are
                    // emitted after the header box.
                    composerImpl.q(true)
                    val searchModifier = ComposableComponentsKt.screenPadding(modifierCompanion)
                    composerImpl.Y(-928614073)
                    val options = arg0 as List<*>?
                    val optionsChanged = composerImpl.h(options)
                    var rememberedQueryChange = composerImpl.O()
                    // arg2 holds the filtered options. The query handler receives both the full
                    // options list and this holder, and the list below reads its value back.
                    val filteredState = arg2 as c0_2
                    // The query handler is rebuilt only when the options list changes. The
                    // filtered holder is not part of the check, so the existing handler keeps the
                    // holder it first captured.
                    if (optionsChanged || rememberedQueryChange === empty) {
                        rememberedQueryChange = SettingsListLambda(options, filteredState, 1)
                        composerImpl.i0(rememberedQueryChange)
                    }
                    composerImpl.q(false)
                    CommonComposablesKt.SearchField(
                        searchModifier, rememberedQueryChange as Function1<*, *>?, null, false, composer, 3072, 4
                    )
                    val spacingLocal = ThemeLocals.LocalSpacing
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        F0_2.q(modifierCompanion, (composerImpl.k(spacingLocal) as SpacingTokens).small)
                    )
                    val listModifier = androidx.compose.foundation.layout.b_2.A(
                        modifierCompanion, 0.0f, 0.0f, 0.0f, (composerImpl.k(spacingLocal) as SpacingTokens).small, 7
                    )
                    // The list shows the holder's current value, which may be null, rather than
                    // arg0, so only what the query handler leaves in the holder is displayed.
                    val filteredOptions = filteredState.value as List<*>?
                    composerImpl.Y(-928598517)
                    val onSelect = arg3 as Function1<*, *>?
                    val selectChanged = composerImpl.f(onSelect)
                    val onDismiss = arg1 as Function0<*>?
                    val callbacksChanged = selectChanged or composerImpl.f(onDismiss)
                    var rememberedSelect = composerImpl.O()
                    if (callbacksChanged || rememberedSelect === empty) {
                        // Selection combines onSelect (arg3) and onDismiss (arg1) in one
                        // CommentDialogLambda with label 2. A change to either callback rebuilds
                        // it.
                        rememberedSelect = CommentDialogLambda(onSelect, onDismiss, 2)
                        composerImpl.i0(rememberedSelect)
                    }
                    composerImpl.q(false)
                    SelectionListKt.SelectionList(
                        0, 0, composer, listModifier, filteredOptions, rememberedSelect as Function1<*, *>?
                    )
                }
            }
            6 -> {
                // The receiver is the inner text field slot; it is forwarded to defaults.b and
                // also folded into the changed bits below.
                val innerTextField = receiver as Function2<*, *, *>?
                val composer = composerArg as androidx.compose.runtime.j_2
                var changed = (flags as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.n_2
                // Same bit scheme as branch 4: 4 when h(innerTextField) is true, 2 otherwise, and
                // the S() path is possible only when the masked value equals 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composerImpl.h(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composerImpl.C()) {
                    composerImpl.S()
                } else {
                    val defaults = V1_2.a
                    val textState = arg2 as c0_2
                    // Only the text of the value held in arg2 is passed on; the holder itself goes
                    // to the trailing icon slot so that slot can read and update it.
                    val text = (textState.value as B_2).a.a
                    val visualTransformation = androidx.compose.ui.text.input.K_2.a
                    val horizontalPadding = 4f
                    val verticalPadding = 2f
                    // 4f is passed in the first and third positions and 2f in the second and
                    // fourth.
                    val contentPadding = t0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val onValueChange = arg3 as Function1<*, *>?
                    val trailingIcon = androidx.compose.runtime.internal.b_2.c(
                        1382590613, TextFieldSlotLambda(5, textState, onValueChange), composer
                    )
                    val colors = arg1 as l3?
                    val interactionSource = arg0 as androidx.compose.foundation.interaction.m_2?
                    val container = androidx.compose.runtime.internal.b_2.c(
                        -480817841, TextFieldSlotLambda(6, interactionSource, colors), composer
                    )
                    // Label, placeholder and leading icon come from VideoSettingsSingletons, so
                    // all text fields built here share them. The first flags word shifts changed
                    // left by 3 and keeps bits 0x70, then ORs in the constant; for example,
                    // changed = 4 contributes 32.
                    defaults.b(
                        text, innerTextField, true, true, visualTransformation, interactionSource, false,
                        VideoSettingsSingletons.label, VideoSettingsSingletons.placeholder,
                        VideoSettingsSingletons.leadingIcon, trailingIcon, null, null, null, colors, contentPadding,
                        container, composer, ((changed shl 3) and 0x70) or 0x36c36d80, 14352390, 14400
                    )
                }
            }
            7 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                val changed = (flags as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.n_2
                if ((changed and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.S()
                } else {
                    // Two nested nodes are emitted here, a box and then a column inside it; the
                    // constructor and the setter references read for the box are reused for the
                    // column.
                    val boxModifier = F0_2.f(modifierCompanion, 1.0f)
                    val boxPolicy = androidx.compose.foundation.layout.p_2.e(androidx.compose.ui.b_2.a, false)
                    // Emits the card's box layout node
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.m()
                    val boxMaterialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.g
                    androidx.compose.runtime.c_2.f0(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.c_2.f0(composer, boxLocalMap, setLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.j
                    if (composerImpl.O || composerImpl.O() != boxKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.c_2.f0(composer, boxMaterialized, setModifier)
                    val columnModifier = F0_2.f(modifierCompanion, 1.0f)
                    val columnPolicy = v_2.a(l_2.c, androidx.compose.ui.b_2.y, composer, 0)
                    // Emits the card's column layout node
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c_2.f0(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.O() != columnKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.c_2.f0(composer, columnMaterialized, setModifier)
                    val columnScope = y_2.b
                    // arg0 must be a non-null MembershipCardState and arg1 a non-null
                    // MembershipPlan; arg2 and arg3 are the optional period and actions.
                    val cardState = arg0 as MembershipCardState
                    composerImpl.Y(-28834718)
                    val plan = arg1 as MembershipPlan
                    val tag = cardState.tag
                    if (tag != null) {
                        // Only an ActivePlan supplies a discount label. Any other plan, or a null
                        // label, yields "", which disables the discount text below.
                        val discountLabel = (plan as? ActivePlan)?.discountLabel ?: ""
                        // The tag text is uppercased with Locale.ROOT, so the badge spelling does
                        // not change with the device language.
                        val tagText = com.google.firebase.b_2.X(composer, tag.text).uppercase(Locale.ROOT)
                        composerImpl.Y(-28829214)
                        // The discount is appended only when the card requests it and the label is
                        // not blank. For example, showDiscount true with a label of "   " still
                        // shows just the tag text.
                        val badgeText = if (cardState.showDiscount && !discountLabel.isBlank())
                            d0_2.o(
                                tagText, "  ",
                                com.google.firebase.b_2.W(2131952329, arrayOf<Any>(discountLabel), composer)
                            )
                        else tagText
                        composerImpl.q(false)
                        val spacingLocal = ThemeLocals.LocalSpacing
                        val badgeModifier = F0_2.h(
                            modifierCompanion, (composerImpl.k(spacingLocal) as SpacingTokens).xLarge
                        )
                        val colorsLocal = ThemeLocals.LocalColors
                        val textColors = (composerImpl.k(colorsLocal) as FrontrowColorTokens).text
                        // Text uses the inverse color when tag.isDraftOrNew() returns true, and
                        // the primary color otherwise.
                        val textColor = if (tag.isDraftOrNew()) textColors.inverse else textColors.primary
                        // Draft and new tags take the neutral highlight background, MostPopular
                        // takes the brand accent, and every other tag the brand muted color. Each
                        // arm reads its color inside its own group.
                        val backgroundColor: Long = when (tag) {
                            MembershipTag.DraftMembership, MembershipTag.NewMembership -> {
                                composerImpl.Y(275714659)
                                val neutralColors =
                                    (composerImpl.k(colorsLocal) as FrontrowColorTokens).background.neutral
                                composerImpl.q(false)
                                neutralColors.highlight
                            }
                            MembershipTag.MostPopular -> {
                                composerImpl.Y(275718047)
                                val brandColors = (composerImpl.k(colorsLocal) as FrontrowColorTokens).background.brand
                                composerImpl.q(false)
                                brandColors.accent
                            }
                            else -> {
                                composerImpl.Y(275720611)
                                val brandColors = (composerImpl.k(colorsLocal) as FrontrowColorTokens).background.brand
                                composerImpl.q(false)
                                brandColors.muted
                            }
                        }
                        // Only MostPopular passes an icon resource; other tags pass null. The
                        // padding uses the xSmall and small spacing tokens in the first and third
                        // positions.
                        TagBadgeKt.TagBadge(
                            badgeModifier, backgroundColor, textColor,
                            PaddingHelpers.paddingValues(
                                (composerImpl.k(spacingLocal) as SpacingTokens).xSmall, 0.0f,
                                (composerImpl.k(spacingLocal) as SpacingTokens).small, 0.0f, 10
                            ),
                            badgeText, if (tag == MembershipTag.MostPopular) 2131231590 else null, composer, 0
                        )
                    }
                    composerImpl.q(false)
                    val tagSpacing: Float
                    // The spacer below the badge area uses the large token when there is no tag
                    // and mediumLarge when a badge was drawn.
                    if (tag == null) {
                        composerImpl.Y(-28779173)
                        tagSpacing = (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).large
                    } else {
                        composerImpl.Y(-28778213)
                        tagSpacing = (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).mediumLarge
                    }
                    composerImpl.q(false)
                    androidx.compose.foundation.layout.b_2.e(composer, F0_2.h(modifierCompanion, tagSpacing))
                    // From here spacing, colors and typography are read through t.C, t.y and t.D
                    // on the composer instead of the theme locals used above.
                    val titleModifier = androidx.compose.foundation.layout.b_2.A(
                        modifierCompanion, t.C(composer).large, 0.0f, t.C(composer).xxLarge, 0.0f, 10
                    )
                    // The plan title is uppercased with Locale.ROOT as well, matching the tag
                    // text.
                    val title = plan.title().uppercase(Locale.ROOT)
                    val titleColors = t.y(composer).text
                    val titleStyle = t.D(composer).label.small
                    q3_2.b(
                        title, titleModifier, titleColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65528
                    )
                    androidx.compose.foundation.layout.b_2.e(
                        composer, F0_2.h(modifierCompanion, t.C(composer).smallMedium)
                    )
                    val priceModifier = androidx.compose.foundation.layout.b_2.y(
                        F0_2.f(modifierCompanion, 1.0f), t.C(composer).large, 0.0f, 2
                    )
                    // Only a DiscountedPlan supplies a price note; for other plans it is null and
                    // the note segment is skipped.
                    val priceNote = (plan as? DiscountedPlan)?.priceNote
                    composerImpl.Y(-313388853)
                    // Builds the price line: price, optional note and optional payment period
                    val builder = androidx.compose.ui.text.d_2()
                    composerImpl.Y(-898961080)
                    val typographyLocal = ThemeLocals.LocalTypography
                    val priceStyle = (composerImpl.k(typographyLocal) as AppTypographyScheme).body.extraLarge
                    val colorsLocal = ThemeLocals.LocalColors
                    // The index returned by builder.g is passed to builder.e in a finally block,
                    // so the e call still runs if formatting or appending the price throws. The
                    // note and period segments below use the same pairing.
                    val priceIndex = builder.g(
                        K_2.a(
                            priceStyle, (composerImpl.k(colorsLocal) as FrontrowColorTokens).text.primary, 0L, null,
                            null, 0L, 0, 0L, null, null, 16777214
                        ).a
                    )
                    try {
                        builder.c(CommonComposablesKt.formattedPrice(plan, composerImpl))
                    } finally {
                        builder.e(priceIndex)
                    }
                    composerImpl.q(false)
                    composerImpl.Y(-898954261)
                    // A single space is appended before the note, and the note gets the medium
                    // title style with the secondary text color.
                    if (priceNote != null) {
                        builder.c(" ")
                        val noteIndex = builder.g(
                            K_2.a(
                                (composerImpl.k(typographyLocal) as AppTypographyScheme).title.medium,
                                (composerImpl.k(colorsLocal) as FrontrowColorTokens).text.secondary, 0L, null, null,
                                0L, 0, 0L, null, null, 16773118
                            ).a
                        )
                        try {
                            builder.c(priceNote)
                        } finally {
                            builder.e(noteIndex)
                        }
                    }
                    composerImpl.q(false)
                    composerImpl.Y(-898942425)
                    // One-time purchases show no period, and a null period is also skipped.
                    // MONTHLY picks one string resource and every other period the other.
                    if (!plan.isOneTimePurchase()) {
                        val period = arg2 as PaymentPeriod?
                        if (period != null) {
                            builder.c(" ")
                            val periodIndex = builder.g(
                                K_2.a(
                                    (composerImpl.k(typographyLocal) as AppTypographyScheme).title.extraSmall,
                                    (composerImpl.k(colorsLocal) as FrontrowColorTokens).text.secondary, 0L, null,
                                    null, 0L, 0, 0L, null, null, 16777214
                                ).a
                            )
                            try {
                                builder.c(
                                    com.google.firebase.b_2.X(
                                        composerImpl, if (period == PaymentPeriod.MONTHLY) 2131952337 else 2131952338
                                    )
                                )
                            } finally {
                                builder.e(periodIndex)
                            }
                        }
                    }
                    composerImpl.q(false)
                    // The finished text, carrying each segment's style, is built once and passed
                    // to q3_2.c with the price modifier.
                    val priceText = builder.h()
                    composerImpl.q(false)
                    q3_2.c(
                        priceText, priceModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, null, composer, 0, 0, 262140
                    )
                    // A notice card is added only when plan.notice() returns non-null. Its
                    // modifier combines the smallMedium padding call with the large horizontal
                    // padding used by the price line.
                    val notice = plan.notice()
                    composerImpl.Y(-28743712)
                    if (notice != null) {
                        PlanNoticeKt.PlanNoticeCard(
                            androidx.compose.foundation.layout.b_2.y(
                                androidx.compose.foundation.layout.b_2.A(
                                    F0_2.f(modifierCompanion, 1.0f), 0.0f, t.C(composer).smallMedium, 0.0f, 0.0f, 13
                                ),
                                t.C(composer).large, 0.0f, 2
                            ),
                            notice, composer, 0
                        )
                    }
                    composerImpl.q(false)
                    val featuresModifier = androidx.compose.foundation.layout.b_2.y(
                        F0_2.f(modifierCompanion, 1.0f), t.C(composer).large, 0.0f, 2
                    )
                    val noFeatures = (plan.features() as Collection<*>).isEmpty()
                    val selected = cardState.isSelected
                    // Features are shown only when the plan has at least one feature, the card is
                    // expanded and the card is selected. For example, an expanded but unselected
                    // card hides them.
                    val showFeatures = !noFeatures && cardState.isExpanded && selected
                    // The feature content is passed as a slot built from MultiLambda(6, plan,
                    // actions), so the actions object reaches whatever controls that content
                    // renders.
                    val actions = arg3 as MembershipActions?
                    androidx.compose.animation.d_2.d(
                        columnScope, showFeatures, featuresModifier, null, null, null,
                        androidx.compose.runtime.internal.b_2.c(-1162269052, MultiLambda(6, plan, actions), composer),
                        composer, 1572870, 28
                    )
                    androidx.compose.foundation.layout.b_2.e(composer, F0_2.h(modifierCompanion, t.C(composer).medium))
                    // The first q(true) follows the column's children; the selection indicator
                    // below is then placed in the enclosing box, aligned through s.a.b with b_2.d.
                    composerImpl.q(true)
                    composerImpl.Y(-1471143810)
                    // The indicator is drawn only when the card asks for it, and it receives the
                    // same selected flag that gates the features.
                    if (cardState.showSelectionIndicator) {
                        ComposableComponentsKt.SelectionIndicator(
                            0, 0, composer,
                            androidx.compose.foundation.layout.b_2.w(
                                s.a.b(modifierCompanion, androidx.compose.ui.b_2.d), t.C(composer).large
                            ),
                            selected
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
            }
            else -> {
                // Period selector: arg0 is the list of periods, arg1 the current period, arg2 the
                // membership actions and arg3 the selection callback, matching the second
                // constructor.
                val composer = composerArg as androidx.compose.runtime.j_2
                val changed = (flags as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.n_2
                if ((changed and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.S()
                } else {
                    val title = com.google.firebase.b_2.X(composer, 2131952353)
                    val textColors = (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColorTokens).text
                    val titleStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypographyScheme).body.small
                    val titleModifier = ComposableComponentsKt.screenPadding(F0_2.f(modifierCompanion, 1.0f))
                    // The alignment value here differs from the 5 used by the other titles in this
                    // class.
                    val textAlign = androidx.compose.ui.text.style.h_2(3)
                    q3_2.b(
                        title, titleModifier, textColors.primary, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65016
                    )
                    val fillModifier = F0_2.f(modifierCompanion, 1.0f)
                    val spacingLocal = ThemeLocals.LocalSpacing
                    val bottomPadding = (composerImpl.k(spacingLocal) as SpacingTokens).medium
                    // The selector modifier puts the large spacing token and the medium bottom
                    // padding into two positions of the padding call, then applies screen padding
                    // on top.
                    val selectorModifier = ComposableComponentsKt.screenPadding(
                        androidx.compose.foundation.layout.b_2.A(
                            fillModifier, 0.0f, (composerImpl.k(spacingLocal) as SpacingTokens).large, 0.0f,
                            bottomPadding, 5
                        )
                    )
                    composerImpl.Y(369927292)
                    val onPeriodSelected = arg3 as Function1<*, *>?
                    val callbackChanged = composerImpl.f(onPeriodSelected)
                    val actions = arg2 as MembershipActions?
                    val selectChanged = callbackChanged or composerImpl.h(actions)
                    var rememberedSelect = composerImpl.O()
                    // The selection handler is rebuilt when the callback (checked with f) or the
                    // actions object (checked with h) changes. Both go into TvLoginLambda with
                    // label 5.
                    if (selectChanged || rememberedSelect === empty) {
                        rememberedSelect = TvLoginLambda(5, onPeriodSelected, actions)
                        composerImpl.i0(rememberedSelect)
                    }
                    composerImpl.q(false)
                    // The current period and the period list may each be null; they are passed
                    // straight through together with the remembered handler.
                    PaymentPeriodSelectorKt.PaymentPeriodSelector(
                        selectorModifier, arg1 as PaymentPeriod?, arg0 as List<*>?, 0L, 0L, null, 0L, null,
                        rememberedSelect as Function1<*, *>?, composerImpl, 0
                    )
                }
            }
        }
        // Each branch only emits content; the result is always Unit, whichever label ran or
        // whether S() was called.
        return Unit
    }
}
