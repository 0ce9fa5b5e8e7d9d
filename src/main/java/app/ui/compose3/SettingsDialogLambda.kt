/*
 * Draws one of five Compose bodies from a single object. Each constructor stores a case number and
 * five captured values, and invoke casts those values back and emits the matching UI. Every action
 * object is made through the same steps: O is read, and a new object is built and passed to i0
 * only when a checked input reports a change or O returns the shared empty marker. The slots mean
 * different things in each case, so the casts in invoke must match the order in which that case's
 * constructor fills them.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.text.w_2
import androidx.compose.material3.l3
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.T_2
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.K_2
import androidx.navigation.F_2
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.components.composable.ModifierExtensions
import cc.frontrow.creator.components.designsystem.alert.AlertController
import cc.frontrow.creator.components.designsystem.button.ButtonComposables
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.PrimaryButtonStyle
import cc.frontrow.creator.components.designsystem.button.SecondaryButtonStyle
import cc.frontrow.creator.components.designsystem.button.TertiaryButtonStyle
import cc.frontrow.creator.ui.admin.shorteditor.AlertConfirmAction
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.SelectionCallback
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.SelectionConfirmAction
import cc.frontrow.creator.ui.settings.general.components.ConfirmationDialog
import cc.frontrow.creator.ui.settings.profile.DismissStateAction
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsState
import colors.SurfaceColors
import colors.TextColors
import destinations.DestinationScreen
import entryactions.EntryResultAction
import functions.ThreeArgFunction
import functionwrappers.FunctionAction
import keyboardactions.KeyboardDoneAction
import optionlist.OptionList
import options.SelectionOption
import profiledialog.ProfileDialog
import shapes.RoundedShape
import statesetters.StateSetter
import textfield.TextFieldComposables
import textinput.InputState
import theme.AppColors
import theme.AppTypography
import theme.Spacing
import app.ui.theme.ThemeLocals

/**
 * Composable content bodies shared by several screens; [caseId] selects the body that [invoke] runs
 * and the captures hold the values each body needs.
 */
class SettingsDialogLambda : ThreeArgFunction {
    /**
     * caseId picks the branch in invoke. The values 0, 1, 2 and 3 have their own branches; any
     * other value falls to the else branch, and the only such value set here is the 4 from the
     * fourth constructor.
     */
    val caseId: Int
    /**
     * The five capture slots are untyped and change meaning per case. For example, fourthCapture
     * is an InputState in case 1 but a nullable dismiss label in case 4, so a new constructor must
     * fill the slots in the order its invoke branch reads them.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?
    val fifthCapture: Any?

    constructor(
        profileDialogVisible: c0_2,
        profileState: ProfileSettingsState,
        confirmDialogVisible: c0_2,
        onConfirmed: Function1<*, *>,
        alertController: AlertController
    ) {
        // Case 3 slot order: first and third are the two dialog visibility states, second is the
        // profile state, fourth is the confirmation callback and fifth is the alert controller.
        caseId = 3
        firstCapture = profileDialogVisible
        secondCapture = profileState
        thirdCapture = confirmDialogVisible
        fourthCapture = onConfirmed
        fifthCapture = alertController
    }

    /**
     * Case 1 puts the focus objects in first and third and the inputs in fourth and fifth. The
     * first field's focus and input therefore land in slots one and four, not one and two.
     */
    constructor(
        firstFocus: androidx.compose.ui.focus.r_2,
        firstInput: InputState,
        secondFocus: androidx.compose.ui.focus.r_2,
        secondInput: InputState,
        onSubmit: Function0<*>
    ) {
        caseId = 1
        firstCapture = firstFocus
        fourthCapture = firstInput
        thirdCapture = secondFocus
        fifthCapture = secondInput
        // onSubmit goes in secondCapture, and invoke uses it for both the keyboard done action and
        // the button click.
        secondCapture = onSubmit
    }

    /**
     * Case 0 passes the nav controller and the two callbacks straight to
     * DestinationScreen.Content. navigationActions (third) and context (fifth) are used only to
     * build the action objects in invoke.
     */
    constructor(
        navController: F_2,
        onAction: Function0<*>,
        onResult: Function1<*, *>,
        navigationActions: NavigationActions,
        context: Context
    ) {
        caseId = 0
        firstCapture = navController
        secondCapture = onAction
        fourthCapture = onResult
        thirdCapture = navigationActions
        fifthCapture = context
    }

    /**
     * Case 4 takes nullable labels, and a null label makes invoke skip that button entirely.
     * buttonModifier is shared by both buttons.
     */
    constructor(
        confirmText: String?,
        dismissText: String?,
        buttonModifier: Modifier,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>
    ) {
        caseId = 4
        firstCapture = confirmText
        fourthCapture = dismissText
        thirdCapture = buttonModifier
        secondCapture = onConfirm
        fifthCapture = onDismiss
    }

    /**
     * Case 2 keeps the option list in first, and invoke reads element 0 of it as the starting
     * selection. The list must not be empty, or that read throws IndexOutOfBoundsException.
     */
    constructor(
        onSelect: Function1<*, *>,
        onClose: Function0<*>,
        options: List<*>,
        onConfirm: Function1<*, *>,
        selectionMode: c0_2
    ) {
        caseId = 2
        fourthCapture = onSelect
        secondCapture = onClose
        firstCapture = options
        thirdCapture = onConfirm
        fifthCapture = selectionMode
    }

    /**
     * invoke receives the scope, the composer and a changed bit field as Any?, casts them per case
     * and returns Unit in every case. changedArg must be a Number, or the cast throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = Modifier
        // empty is compared by identity with each value O returns. A match forces the action to be
        // built even when no checked input reports a change.
        val empty: T_2 = androidx.compose.runtime.i_2.a
        // The captures are copied to locals once, so every branch casts from the same values.
        val fifth = fifthCapture
        val fourth = fourthCapture
        val second = secondCapture
        val third = thirdCapture
        val first = firstCapture
        when (caseId) {
            0 -> {
                // Case 0 gets the back stack entry as its scope. If f on navigationActions or h on
                // the entry returns true, a new action bound to the current entry is built.
                val navBackStackEntry = scope as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.Y(-2025909820)
                val navigationActions = third as NavigationActions
                // `or` on Boolean does not short-circuit, so f and h both run on every pass.
                // Switching to || would skip h whenever f returned true, which changes the calls
                // made on the composer.
                val entryActionChanged = composerImpl.f(navigationActions) or composerImpl.h(navBackStackEntry)
                var entryAction = composerImpl.O()
                if (entryActionChanged || entryAction === empty) {
                    // The two NavigationAction objects differ only by the trailing number 3 or 4.
                    // Each is built and stored in its own block, opened by Y with a distinct key
                    // and closed by q(false).
                    entryAction = NavigationAction(navigationActions, navBackStackEntry, 3)
                    composerImpl.i0(entryAction)
                }
                val onEntryAction = entryAction as Function0<Unit>
                composerImpl.q(false)
                composerImpl.Y(-2025904267)
                val resultChanged = composerImpl.f(navigationActions) or composerImpl.h(navBackStackEntry)
                var resultAction = composerImpl.O()
                if (resultChanged || resultAction === empty) {
                    resultAction = EntryResultAction(2, navigationActions, navBackStackEntry)
                    composerImpl.i0(resultAction)
                }
                // The value from O is cast to a function type with no check, so any stored value
                // of another type fails at this cast.
                val onEntryResult = resultAction as Function1<Any?, Unit>
                composerImpl.q(false)
                composerImpl.Y(-2025907247)
                val secondActionChanged = composerImpl.f(navigationActions) or composerImpl.h(navBackStackEntry)
                var secondAction = composerImpl.O()
                if (secondActionChanged || secondAction === empty) {
                    secondAction = NavigationAction(navigationActions, navBackStackEntry, 4)
                    composerImpl.i0(secondAction)
                }
                val onSecondEntryAction = secondAction as Function0<Unit>
                composerImpl.q(false)
                composerImpl.Y(-2025912522)
                // The context action depends on context alone, so a change in the navigation
                // values does not rebuild it.
                val context = fifth as Context
                val contextChanged = composerImpl.h(context)
                var contextAction = composerImpl.O()
                if (contextChanged || contextAction === empty) {
                    contextAction = ContextAction(context, 1)
                    composerImpl.i0(contextAction)
                }
                val onContextAction = contextAction as Function1<Any?, Unit>
                composerImpl.q(false)
                // Only the bits kept by changed and 0xe (14, the bits 2, 4 and 8) are forwarded.
                // For changed = 18 that gives 2.
                DestinationScreen.Content(
                    navBackStackEntry,
                    first as F_2,
                    second as Function0<Unit>,
                    fourth as Function1<Any?, Unit>,
                    onEntryAction,
                    onEntryResult,
                    onSecondEntryAction,
                    onContextAction,
                    composerImpl,
                    changed and 0xe
                )
            }
            1 -> {
                val columnScope = scope as x_2
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When neither bit 2 nor bit 4 is set, the scope bit comes from f: 4 if it returns
                // true, else 2. For changed = 16 this yields 20 or 18.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).f(columnScope)) 4 else 2
                }
                // 0x13 is 19, so the body can be skipped only when bits 2 and 16 are set, bit 1 is
                // clear and C() returns true. Continuing the example, 18 and 19 gives 18 and may
                // skip, while 20 and 19 gives 16 and always draws.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).C()) {
                    composer.S()
                } else {
                    // The first field's modifier is built from full width, the medium value from
                    // androidx.work.t.C and the first focus object. The second field repeats this
                    // with an extra extraSmall value passed through b_2.A.
                    val firstModifier = androidx.compose.ui.focus.a_2.k(
                        androidx.compose.foundation.layout.b_2.y(
                            F0_2.f(modifierCompanion, 1.0f),
                            androidx.work.t.C(composer).medium,
                            0.0f,
                            2
                        ),
                        first as androidx.compose.ui.focus.r_2
                    )
                    val firstLabel = com.google.firebase.b_2.X(composer, 2131952162)
                    // The two keyboard option sets differ only in their second and third arguments
                    // (1, 6 versus 5, 7). Only the second field also receives keyboardActions.
                    val firstKeyboardOptions = androidx.compose.foundation.text.x_2(0, 1, 6, 115)
                    val firstFieldColors: l3 = TextFieldComposables.textFieldColors(composer)
                    // fieldFlags keeps the scope bits and adds 0x30000; with changed = 20, 20 and
                    // 14 is 4, giving 0x30004. Both TextField calls pass this same value.
                    val fieldFlags = (changed and 0xe) or 0x30000
                    TextFieldComposables.TextField(
                        columnScope, firstModifier, null, fourth as InputState, firstLabel, firstKeyboardOptions,
                        null, null, null, null, null, firstFieldColors, null, null, null, 0,
                        composer, fieldFlags, 0, 31714
                    )
                    val secondModifier = androidx.compose.ui.focus.a_2.k(
                        androidx.compose.foundation.layout.b_2.y(
                            androidx.compose.foundation.layout.b_2.A(
                                F0_2.f(modifierCompanion, 1.0f),
                                0.0f,
                                androidx.work.t.C(composer).extraSmall,
                                0.0f,
                                0.0f,
                                13
                            ),
                            androidx.work.t.C(composer).medium,
                            0.0f,
                            2
                        ),
                        third as androidx.compose.ui.focus.r_2
                    )
                    val secondLabel = com.google.firebase.b_2.X(composer, 2131952167)
                    val secondKeyboardOptions = androidx.compose.foundation.text.x_2(0, 5, 7, 115)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(1711536904)
                    // The same onSubmit feeds the keyboard done action and the click action. Each
                    // is built in its own block and rebuilt only when f(onSubmit) returns true or
                    // O gives empty.
                    val onSubmit = second as Function0<Unit>
                    val submitChanged = composerImpl.f(onSubmit)
                    var doneAction = composerImpl.O()
                    if (submitChanged || doneAction === empty) {
                        doneAction = KeyboardDoneAction(onSubmit, 4)
                        composerImpl.i0(doneAction)
                    }
                    val onDone = doneAction as Function1<Any?, Unit>
                    composerImpl.q(false)
                    // Only onDone is given to w_2; its other two slots are null.
                    val keyboardActions = w_2(onDone, null, null, 62)
                    val secondFieldColors: l3 = TextFieldComposables.textFieldColors(composerImpl)
                    TextFieldComposables.TextField(
                        columnScope, secondModifier, null, fifth as InputState, secondLabel, secondKeyboardOptions,
                        keyboardActions, null, null, null, null, secondFieldColors, null, null, null, 0,
                        composerImpl, fieldFlags, 0, 31682
                    )
                    val buttonText = com.google.firebase.b_2.X(composerImpl, 2131951757)
                    // The submit text uses the semibold body style with the primary text color.
                    val buttonTextStyle = K_2.a(
                        androidx.work.t.D(composerImpl).body.semiBold,
                        androidx.work.t.y(composerImpl).text.primary,
                        0L, null, null, 0L, 3, 0L, null, null, 16744446
                    )
                    // The submit background is built in layers: full width and padding values,
                    // then the secondary surface fill and medium shape through foundation.f.f,
                    // then a_2.c with the same shape.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.y(
                        androidx.compose.foundation.layout.b_2.A(
                            F0_2.f(modifierCompanion, 1.0f),
                            0.0f,
                            androidx.work.t.C(composerImpl).medium,
                            0.0f,
                            0.0f,
                            13
                        ),
                        androidx.work.t.C(composerImpl).medium,
                        0.0f,
                        2
                    )
                    val secondarySurface: SurfaceColors = androidx.work.t.y(composerImpl).surfaces.secondary
                    val shape: RoundedShape = androidx.work.t.A(composerImpl).medium
                    val backgroundModifier = androidx.compose.ui.draw.a_2.c(
                        androidx.compose.foundation.f.f(paddedModifier, secondarySurface.fill, shape),
                        androidx.work.t.A(composerImpl).medium
                    )
                    composerImpl.Y(1711563568)
                    val clickChanged = composerImpl.f(onSubmit)
                    var clickAction = composerImpl.O()
                    if (clickChanged || clickAction === empty) {
                        clickAction = FunctionAction(onSubmit, 18)
                        composerImpl.i0(clickAction)
                    }
                    val onClick = clickAction as Function0<Unit>
                    composerImpl.q(false)
                    // The click modifier wraps backgroundModifier, and the extraSmall value is
                    // applied around that, so changing the nesting changes which wrapper the click
                    // and background apply to.
                    q3_2.b(
                        buttonText,
                        androidx.compose.foundation.layout.b_2.y(
                            androidx.compose.foundation.f.l(backgroundModifier, false, null, onClick, 7),
                            0.0f,
                            androidx.work.t.C(composerImpl).extraSmall,
                            1
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        buttonTextStyle, composerImpl, 0, 0, 65532
                    )
                }
            }
            2 -> {
                val columnScope = scope as x_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // 0x11 is 17. With changed = 16 the result is 16, and the body is skipped if C()
                // returns true; with changed = 17 the result is 17 and the body always draws.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).C()) {
                    composer.S()
                } else {
                    val selectionMode: T0_2 = fifth as c0_2
                    // selecting is read once for the top part. The close label further down reads
                    // selectionMode.value again.
                    val selecting = selectionMode.value as Boolean
                    val onClose = second as Function0<Unit>
                    // In selection mode, only the j_2.f view with a combined select callback is
                    // shown, followed by an extraLarge spacer. Otherwise the title, option list
                    // and confirm button are drawn.
                    if (selecting) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.Y(190510403)
                        val contentModifier = ModifierExtensions.screenPadding(modifierCompanion)
                        composerImpl.Y(-1933512839)
                        val onSelect = fourth as Function1<Any?, Unit>
                        val selectChanged = composerImpl.f(onSelect) or composerImpl.f(onClose)
                        var selectAction = composerImpl.O()
                        if (selectChanged || selectAction === empty) {
                            // The callback combines onSelect and onClose, so both are checked and
                            // a change in either one rebuilds it.
                            selectAction = SelectionCallback(onSelect, onClose, 1)
                            composerImpl.i0(selectAction)
                        }
                        val onSelected = selectAction as Function1<Any?, Unit>
                        composerImpl.q(false)
                        org.joda.convert.j_2.f(contentModifier, onSelected, composerImpl, 0)
                        androidx.compose.foundation.layout.b_2.e(
                            composerImpl,
                            F0_2.q(modifierCompanion, (composerImpl.k(ThemeLocals.localSpacing) as Spacing).extraLarge)
                        )
                        composerImpl.q(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.Y(190950138)
                        composerImpl.Y(-1933503110)
                        var rememberedSelection = composerImpl.O()
                        if (rememberedSelection === empty) {
                            // The selection state starts at options[0] and is created only when O
                            // returns empty. No input is checked here, so a later change to the
                            // options list does not reset it.
                            rememberedSelection = androidx.compose.runtime.c_2.V((first as List<*>)[0], T_2.g)
                            composerImpl.i0(rememberedSelection)
                        }
                        val selection = rememberedSelection as c0_2
                        composerImpl.q(false)
                        val title = com.google.firebase.b_2.X(composerImpl, 2131951880)
                        val titleStyle: K_2 = (composerImpl.k(ThemeLocals.localTypography) as AppTypography).body.regular
                        val textColors: TextColors = (composerImpl.k(ThemeLocals.localColors) as AppColors).text
                        val titleModifier = ModifierExtensions.screenPadding(modifierCompanion)
                        val titleAlign = androidx.compose.ui.text.style.h_2(3)
                        q3_2.b(
                            title, titleModifier, textColors.primary, 0L, null, null, null, 0L, null, titleAlign,
                            0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016
                        )
                        val spacingLocal: U0_2 = ThemeLocals.localSpacing
                        androidx.compose.foundation.layout.b_2.e(
                            composerImpl,
                            F0_2.q(modifierCompanion, (composerImpl.k(spacingLocal) as Spacing).medium)
                        )
                        composerImpl.Y(-1933484770)
                        var setter = composerImpl.O()
                        if (setter === empty) {
                            // The setter is built only on the empty marker and wraps the same
                            // selection state that the option list reads.
                            setter = StateSetter(selection, 11)
                            composerImpl.i0(setter)
                        }
                        val onOptionSelected = setter as Function1<Any?, Unit>
                        composerImpl.q(false)
                        val selectedOption = selection.value as SelectionOption
                        // The option list receives the current selection value, which must be a
                        // SelectionOption or the cast fails.
                        OptionList.Content(null, first as List<*>, onOptionSelected, selectedOption, composerImpl, 384)
                        androidx.compose.foundation.layout.b_2.e(
                            composerImpl,
                            F0_2.q(modifierCompanion, (composerImpl.k(spacingLocal) as Spacing).extraLarge)
                        )
                        val confirmModifier = ModifierExtensions.screenPadding(F0_2.f(modifierCompanion, 1.0f))
                        val confirmText = com.google.firebase.b_2.X(composerImpl, 2131951882)
                        val confirmSize = FrontrowButtonSize.Large
                        val confirmStyle = PrimaryButtonStyle
                        composerImpl.Y(-1933467724)
                        val onConfirm = third as Function1<Any?, Unit>
                        val confirmChanged = composerImpl.f(onConfirm)
                        var confirmAction = composerImpl.O()
                        if (confirmChanged || confirmAction === empty) {
                            // The confirm action holds onConfirm, the selection and selectionMode,
                            // but it is rebuilt only when f(onConfirm) returns true or O gives
                            // empty.
                            confirmAction = SelectionConfirmAction(onConfirm, 1, selection, selectionMode)
                            composerImpl.i0(confirmAction)
                        }
                        val onConfirmClick = confirmAction as Function0<Unit>
                        composerImpl.q(false)
                        ButtonComposables.Button(
                            confirmModifier, confirmText, confirmStyle, confirmSize, null, null,
                            false, false, onConfirmClick, null, null, composerImpl, 3072, 1776
                        )
                        androidx.compose.foundation.layout.b_2.e(
                            composerImpl,
                            F0_2.q(modifierCompanion, (composerImpl.k(spacingLocal) as Spacing).small)
                        )
                        composerImpl.q(false)
                    }
                    // The close button is drawn in both modes. Its label comes from one of two
                    // resource ids chosen by selectionMode.value, each read through h_2.h with its
                    // own key.
                    val closeModifier = ModifierExtensions.screenPadding(modifierCompanion)
                    val closeText: String = if (selectionMode.value as Boolean) {
                        val composerImpl = composer as ComposerImpl
                        androidx.compose.ui.input.pointer.h_2.h(composerImpl, 192365350, 2131951736, composerImpl, false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        androidx.compose.ui.input.pointer.h_2.h(composerImpl, 192455932, 2131951881, composerImpl, false)
                    }
                    val closeSize = FrontrowButtonSize.Large
                    val closeStyle = TertiaryButtonStyle
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-1933446821)
                    val closeChanged = composerImpl.f(onClose)
                    var closeAction = composerImpl.O()
                    if (closeChanged || closeAction === empty) {
                        // The close click wraps onClose in FunctionAction with 19, which differs
                        // from the 18 used for case 1's submit click.
                        closeAction = FunctionAction(onClose, 19)
                        composerImpl.i0(closeAction)
                    }
                    val onCloseClick = closeAction as Function0<Unit>
                    composerImpl.q(false)
                    ButtonComposables.Button(
                        closeModifier, closeText, closeStyle, closeSize, null, null, false,
                        false, onCloseClick, null, null, composerImpl, 3072, 1776
                    )
                    // The trailing spacer uses F0_2.h with the large value, while the spacers
                    // above use F0_2.q.
                    androidx.compose.foundation.layout.b_2.e(
                        composerImpl,
                        F0_2.h(modifierCompanion, (composerImpl.k(ThemeLocals.localSpacing) as Spacing).large)
                    )
                }
            }
            3 -> {
                // Case 3 casts the scope but never reads it; only the composer and the changed
                // bits affect the result.
                val contentScope = scope as androidx.compose.foundation.layout.r_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).C()) {
                    composer.S()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // This outer block is closed by the q(false) after the profile dialog, so the
                    // confirmation dialog is emitted outside it in a block of its own.
                    composerImpl.Y(-1157164223)
                    val profileDialogVisible: T0_2 = first as c0_2
                    if (profileDialogVisible.value as Boolean) {
                        composerImpl.Y(-1157161353)
                        val visibleChanged = composerImpl.f(profileDialogVisible)
                        var dismissAction = composerImpl.O()
                        if (visibleChanged || dismissAction === empty) {
                            // Each dismiss action wraps its own visibility state, with 0 for the
                            // profile dialog and 1 for the confirmation dialog.
                            dismissAction = DismissStateAction(profileDialogVisible, 0)
                            composerImpl.i0(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<Unit>
                        composerImpl.q(false)
                        // The profile dialog shows only while the first state's value is true, and
                        // it receives the captured ProfileSettingsState.
                        ProfileDialog.Content(null, onDismiss, second as ProfileSettingsState, composerImpl, 0)
                    }
                    composerImpl.q(false)
                    val confirmDialogVisible = third as c0_2
                    if (confirmDialogVisible.value as Boolean) {
                        composerImpl.Y(-1157146042)
                        val visibleChanged = composerImpl.f(confirmDialogVisible)
                        var dismissAction = composerImpl.O()
                        if (visibleChanged || dismissAction === empty) {
                            dismissAction = DismissStateAction(confirmDialogVisible, 1)
                            composerImpl.i0(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<Unit>
                        // h_2.v runs with the confirmation state and its own key. Its result joins
                        // the f checks through the non-short-circuit or, so every check runs on
                        // each pass and any true result rebuilds the confirm action.
                        val stateChanged = androidx.compose.ui.input.pointer.h_2.v(
                            composerImpl, false, -1157152114, confirmDialogVisible
                        )
                        val onConfirmed = fourth as Function1<Any?, Unit>
                        val confirmedChanged = stateChanged or composerImpl.f(onConfirmed)
                        val alertController = fifth as AlertController
                        val anyChanged = confirmedChanged or composerImpl.f(alertController)
                        var confirmAction = composerImpl.O()
                        if (anyChanged || confirmAction === empty) {
                            // The confirm action holds the callback, the alert controller and the
                            // visibility state. The two visibility states are checked separately,
                            // so both dialogs can appear in the same pass.
                            confirmAction = AlertConfirmAction(onConfirmed, alertController, confirmDialogVisible, 16)
                            composerImpl.i0(confirmAction)
                        }
                        val onConfirm = confirmAction as Function0<Unit>
                        composerImpl.q(false)
                        ConfirmationDialog.Content(onDismiss, onConfirm, null, composerImpl, 0)
                    }
                }
            }
            else -> {
                val columnScope = scope as x_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).C()) {
                    composer.S()
                } else {
                    // The Y block wraps only the confirm button; the dismiss button is emitted
                    // after q(false). When both labels are null, nothing is drawn, but the block
                    // still opens and closes.
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-1334034043)
                    val confirmText = first as String?
                    if (confirmText != null) {
                        // The confirm button uses PrimaryButtonStyle with second as its click
                        // action; a null confirmText skips it.
                        val confirmStyle = PrimaryButtonStyle
                        ButtonComposables.Button(
                            third as Modifier, confirmText, confirmStyle, null, null, null, false, false,
                            second as Function0<Unit>, null, null, composerImpl, 384, 1784
                        )
                    }
                    composerImpl.q(false)
                    val dismissText = fourth as String?
                    if (dismissText != null) {
                        // The dismiss button gets the same modifier as the confirm button, with
                        // the small spacing value added through b_2.A, plus SecondaryButtonStyle
                        // and fifth as its click action.
                        val topPadding = (composerImpl.k(ThemeLocals.localSpacing) as Spacing).small
                        ButtonComposables.Button(
                            androidx.compose.foundation.layout.b_2.A(third as Modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                            dismissText, SecondaryButtonStyle, null, null, null, false, false,
                            fifth as Function0<Unit>, null, null, composerImpl, 384, 1784
                        )
                    }
                }
            }
        }
        // Every branch falls through to this line, so invoke returns Unit whichever case ran.
        return Unit
    }
}
