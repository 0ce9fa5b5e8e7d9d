/*
 * Renders one of five Compose layouts from a single ComposableFunction3. invoke switches on kind
 * (0 to 3, and every other value) and gets its inputs by casting the seven untyped fields, so each
 * kind expects a different set of types in them. Kind 0 shows an optional title, an optional
 * description and up to two buttons. Kind 1 shows two autofill form fields and a link button. Kind
 * 2 unpacks state holders for androidx.credentials.w_2.h. Kind 3 shows a text input with two
 * buttons, and the rest show a banner message with an optional action button. Because the fields
 * are fixed at construction, a wrong or null value in a slot fails as a cast exception only when
 * its branch reaches it.
 */
package cc.frontrow.creator.components.composable.bottomsheet

import android.content.Context

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.platform.t0_2
import androidx.compose.ui.text.TextStyle
import androidx.work.t

import analytics.AnalyticsTracker
import banners.BannerContent
import cc.frontrow.creator.components.composable.ComposableModifiers
import cc.frontrow.creator.components.composable.DialogState
import cc.frontrow.creator.components.designsystem.alert.AlertController
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonKt
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowLinkButtonStyle
import cc.frontrow.creator.components.designsystem.button.PrimaryButtonStyle
import cc.frontrow.creator.components.designsystem.button.SecondaryButtonStyle
import cc.frontrow.creator.components.designsystem.button.TertiaryButtonStyle
import cc.frontrow.creator.media.MediaController
import cc.frontrow.creator.ui.authentication.signin.AutofillFillLambda
import cc.frontrow.creator.ui.authentication.signin.PasswordFieldLambda
import cc.frontrow.creator.ui.details.ContentDetailsViewModel
import cc.frontrow.creator.ui.player.components.content.video.settings.ComposedModifierLambda
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import composeutil.ComposerHelpers
import contentstate.ContentState
import contextlambdas.ContextSemanticsLambda
import contextlambdas.ProfileActionLambda
import forms.FormField
import functions.ComposableFunction3
import keyboardlambdas.KeyboardActionLambda
import loadstate.LoadState
import loadstate.Loading
import textfields.FrontrowTextFields
import app.input.validation.TextInputState
import tokens.Spacing
import tokens.ThemeColors
import app.ui.theme.ThemeLocals
import tokens.Typography
import trackedlambdas.TrackedActionLambda
import trackedlambdas.TrackedResultLambda

/**
 * Composable content lambdas for several screens; [kind] selects which one [invoke] renders,
 * and the captured values are read from [first] to [seventh].
 */
class BottomSheetContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val kind: Int
) : ComposableFunction3 {

    /**
     * Swaps two slots: the fifth positional argument (function) is stored in sixth, and the sixth
     * positional argument is stored in fifth. For kind 0 this makes function the primary button's
     * click handler. When the fifth argument is statically a Function0, Kotlin picks this
     * constructor over the primary one, because Function0 is more specific than Any?.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        function: Function0<*>,
        fifth: Any?,
        seventh: Any?,
        kind: Int
    ) : this(first, second, third, fourth, fifth, function, seventh, kind)

    /**
     * Every kind needs composerArg to be a Composer and changedArg to be a Number. receiver is
     * read only by kinds 1 to 3, cast to x_2 or r_2 and passed on to text fields or the delegate
     * call. Every branch returns Unit. The empty value is compared against O() results in the
     * branches that cache click and autofill lambdas.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = androidx.compose.runtime.i_2.a
        return when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Worked case: a changed value of 16 gives 16 and 0x11 = 16, so the C() result
                // decides whether S() replaces the body. A value of 17 gives 17, which never
                // matches, so the full body runs.
                val changed = (changedArg as Number).toInt()
                // Skips when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    // Both paddings are read from the object t.C returns on every pass through the
                    // body. Top uses space1 and bottom uses space2, in the third and fifth value
                    // slots of b_2.A.
                    val bottomPadding = t.C(composer).space2
                    val topPadding = t.C(composer).space1
                    val titleColumnModifier = androidx.compose.foundation.layout.b_2.A(
                        first as Modifier, 0.0f, topPadding, 0.0f, bottomPadding, 5
                    )
                    // The title column and the description column are built from this one
                    // arrangement and alignment pair, so both blocks share the same layout rule.
                    val arrangement = l_2.e
                    val alignment = androidx.compose.ui.b_2.v
                    val titleMeasurePolicy = y0_2.b(arrangement, alignment, composer, 6)
                    val composerImpl = composer as ComposerImpl
                    // The key hash from P and the local map from m() are captured before c0() and
                    // the l/l0 choice. The f0 calls below apply these captured values afterwards.
                    // The description column and the banner row repeat the same sequence.
                    val titleKeyHash = composerImpl.P
                    val titleLocalMap = composerImpl.m()
                    val titleMaterialized = androidx.compose.ui.a_2.c(composer, titleColumnModifier)
                    val constructor = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.g
                    androidx.compose.runtime.c_2.f0(composer, titleMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.c_2.f0(composer, titleLocalMap, setLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.j
                    // The key-hash helper runs when O is set or O() differs from the hash captured
                    // above; in every other case it is skipped.
                    if (composerImpl.O || composerImpl.O() != titleKeyHash) {
                        ComposerHelpers.applyCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.c_2.f0(composer, titleMaterialized, setModifier)
                    composerImpl.Y(-1869847079)
                    // fourth is optional. A null title id emits no text, but the column itself is
                    // still emitted with its padding. A non-null id is resolved through
                    // com.google.firebase.b_2.X and drawn with title.large.
                    val titleRes = fourth as Int?
                    if (titleRes != null) {
                        val titleStyle: TextStyle = t.D(composer).title.large
                        q3_2.b(
                            com.google.firebase.b_2.X(composer, titleRes), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    val verticalPadding = t.C(composer).space3
                    // The description column and both buttons start from the raw first modifier,
                    // not from titleColumnModifier, so the title's top and bottom padding does not
                    // carry over to them.
                    val contentModifier = first as Modifier
                    val descriptionColumnModifier = androidx.compose.foundation.layout.b_2.y(
                        contentModifier, 0.0f, verticalPadding, 1
                    )
                    val descriptionMeasurePolicy = y0_2.b(arrangement, alignment, composer, 6)
                    val descriptionKeyHash = composerImpl.P
                    val descriptionLocalMap = composerImpl.m()
                    val descriptionMaterialized = androidx.compose.ui.a_2.c(composer, descriptionColumnModifier)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, descriptionMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.c_2.f0(composer, descriptionLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.O() != descriptionKeyHash) {
                        ComposerHelpers.applyCompositeKeyHash(
                            descriptionKeyHash, composerImpl, descriptionKeyHash, setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.c_2.f0(composer, descriptionMaterialized, setModifier)
                    composerImpl.Y(-1869831891)
                    // A null description id leaves this second column empty but still padded by
                    // space3. fifth, not sixth, holds this id, including when the object is built
                    // through the secondary constructor.
                    val descriptionRes = fifth as Int?
                    if (descriptionRes != null) {
                        val descriptionStyle: TextStyle = t.D(composer).body.medium
                        q3_2.b(
                            com.google.firebase.b_2.X(composer, descriptionRes), F0_2.y(Modifier), 0L, 0L, null, null,
                            null, 0L, null, androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null,
                            descriptionStyle, composer, 48, 0, 65020
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.Y(-2131846015)
                    // second and third gate the two buttons. sixth and seventh are cast only
                    // inside these null checks, so a sheet with no secondary label may leave
                    // seventh null. A label whose paired slot holds no Function0 throws at the
                    // cast.
                    val primaryTextRes = second as Int?
                    if (primaryTextRes != null) {
                        FrontrowButtonKt.FrontrowButton(
                            androidx.compose.foundation.layout.b_2.y(
                                F0_2.f(contentModifier, 1.0f), 0.0f, t.C(composer).space3, 1
                            ),
                            com.google.firebase.b_2.X(composer, primaryTextRes), PrimaryButtonStyle, null,
                            null, null, false, false, sixth as Function0<*>, null, null, composer, 384, 1784
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.Y(-2131832111)
                    val secondaryTextRes = third as Int?
                    if (secondaryTextRes != null) {
                        FrontrowButtonKt.FrontrowButton(
                            androidx.compose.foundation.layout.b_2.y(
                                F0_2.f(contentModifier, 1.0f), 0.0f, t.C(composer).space3, 1
                            ),
                            com.google.firebase.b_2.X(composer, secondaryTextRes), SecondaryButtonStyle, null,
                            null, null, false, false, seventh as Function0<*>, null, null, composer, 384, 1784
                        )
                    }
                    composerImpl.q(false)
                    // This trailing element, sized by space6, is emitted even when both buttons
                    // are absent.
                    androidx.compose.foundation.layout.b_2.e(composer, F0_2.h(Modifier, t.C(composer).space6))
                }
                Unit
            }
            // In kind 1, receiver must be an x_2 scope; it is handed to both text fields and used
            // again to place the link button.
            1 -> {
                val scope = receiver as x_2
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // Worked case: a changed value of 16 has no bits in 6, so f(scope) adds 4 or 2.
                // With 2 the value becomes 18, and 18 and 0x13 = 18, so C() decides. With 4 it
                // becomes 20, and 20 and 0x13 = 16, so the body runs.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).f(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    // The email field declares both EmailAddress and Username autofill types; the
                    // password field below lists only Password.
                    val emailAutofillTypes = listOf(AutofillType.EmailAddress, AutofillType.Username)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(1456500234)
                    val emailField = first as FormField
                    val emailFieldChanged = composerImpl.h(emailField)
                    // A new AutofillFillLambda is built and stored through i0 only when
                    // h(emailField) is true or O() returned the empty marker. Otherwise the
                    // earlier instance from O() is reused. The password field repeats this pattern
                    // with the same class and tag 1.
                    var onEmailFill = composerImpl.O()
                    if (emailFieldChanged || onEmailFill == empty) {
                        onEmailFill = AutofillFillLambda(emailField, 0)
                        composerImpl.i0(onEmailFill)
                    }
                    val onEmailFillFunction = onEmailFill as Function1<*, *>
                    composerImpl.q(false)
                    // The email modifier is layered in order: the autofill modifier through a_2.a,
                    // then F0_2.f with 1.0f, then focus.a_2.k with second. second must therefore
                    // be an r_2.
                    val emailAutofill = ComposedModifierLambda(1, emailAutofillTypes, onEmailFillFunction)
                    val noInspectorInfo = t0_2.a
                    val emailModifier = androidx.compose.ui.focus.a_2.k(
                        F0_2.f(androidx.compose.ui.a_2.a(Modifier, noInspectorInfo, emailAutofill), 1.0f),
                        second as r_2
                    )
                    val emailState = emailField.state
                    val emailLabel = com.google.firebase.b_2.X(composerImpl, 2131952219)
                    val emailKeyboardOptions = androidx.compose.foundation.text.x_2(0, 1, 6, 115)
                    // Only bits 1 to 3 of changed, which hold the scope result added above, are
                    // forwarded to both text fields, each ORed with that call's own constant.
                    val scopeChanged = changed and 0xe
                    FrontrowTextFields.textField(
                        scope, emailModifier, null, emailState, emailLabel, emailKeyboardOptions, null, null, null,
                        null, null, null, null, null, null, 0, composerImpl, scopeChanged or 0x30000, 0, 32738
                    )
                    val fillWidth = F0_2.f(Modifier, 1.0f)
                    val localSpacing = ThemeLocals.localSpacing
                    // The password field is offset by space4, read from ThemeLocals.localSpacing
                    // through k; the email field gets no such offset.
                    val passwordPadding = androidx.compose.foundation.layout.b_2.A(
                        fillWidth, 0.0f, (composerImpl.k(localSpacing) as Spacing).space4, 0.0f, 0.0f, 13
                    )
                    composerImpl.Y(1456521632)
                    val context = third as Context
                    val contextChanged = composerImpl.h(context)
                    var semanticsProperties = composerImpl.O()
                    // ContextSemanticsLambda is cached against third in the same way, so third
                    // must be a Context. It is applied through n_2.b with false before the
                    // password autofill modifier is layered on top.
                    if (contextChanged || semanticsProperties == empty) {
                        semanticsProperties = ContextSemanticsLambda(context, 4)
                        composerImpl.i0(semanticsProperties)
                    }
                    val semanticsFunction = semanticsProperties as Function1<*, *>
                    composerImpl.q(false)
                    val passwordSemantics = androidx.compose.ui.semantics.n_2.b(passwordPadding, false, semanticsFunction)
                    val passwordAutofillTypes = listOf(AutofillType.Password)
                    composerImpl.Y(1456530282)
                    val passwordField = fourth as FormField
                    val passwordFieldChanged = composerImpl.h(passwordField)
                    var onPasswordFill = composerImpl.O()
                    if (passwordFieldChanged || onPasswordFill == empty) {
                        onPasswordFill = AutofillFillLambda(passwordField, 1)
                        composerImpl.i0(onPasswordFill)
                    }
                    val onPasswordFillFunction = onPasswordFill as Function1<*, *>
                    composerImpl.q(false)
                    val passwordModifier = androidx.compose.ui.a_2.a(
                        passwordSemantics, noInspectorInfo,
                        ComposedModifierLambda(1, passwordAutofillTypes, onPasswordFillFunction)
                    )
                    val passwordState = passwordField.state
                    val passwordLabel = com.google.firebase.b_2.X(composerImpl, 2131952215)
                    composerImpl.Y(1456552602)
                    // sixth must be a Function0. KeyboardActionLambda wraps it and is cached
                    // against the f(onSubmit) result. It then goes into w_2 as that call's first
                    // argument.
                    val onSubmit = sixth as Function0<*>
                    val submitChanged = composerImpl.f(onSubmit)
                    var keyboardAction = composerImpl.O()
                    if (submitChanged || keyboardAction == empty) {
                        keyboardAction = KeyboardActionLambda(onSubmit, 2)
                        composerImpl.i0(keyboardAction)
                    }
                    val keyboardActionFunction = keyboardAction as Function1<*, *>
                    composerImpl.q(false)
                    // fifth must be the AnalyticsTracker. It is used by PasswordFieldLambda, which
                    // is built fresh on every pass and not cached, and by the link click handler
                    // below.
                    val tracker = fifth as AnalyticsTracker
                    FrontrowTextFields.textField(
                        scope, passwordModifier, null, passwordState, passwordLabel, null,
                        androidx.compose.foundation.text.w_2(keyboardActionFunction, null, null, 62), null, null,
                        androidx.compose.runtime.internal.b_2.c(
                            -53342273, PasswordFieldLambda(0, passwordField, tracker), composerImpl
                        ),
                        null, null, null, null, null, 0, composerImpl, scopeChanged or 0x30000000, 0, 32466
                    )
                    // The link button is positioned through scope.a with alignment b_2.y, so its
                    // placement depends on the x_2 receiver rather than on Modifier alone.
                    val linkModifier = androidx.compose.foundation.layout.b_2.A(
                        scope.a(Modifier, androidx.compose.ui.b_2.y), 0.0f,
                        (composerImpl.k(localSpacing) as Spacing).space4, 0.0f, 0.0f, 13
                    )
                    val linkText = com.google.firebase.b_2.X(composerImpl, 2131952213)
                    val size = FrontrowButtonSize.Medium
                    val style = FrontrowLinkButtonStyle.AlwaysBlack
                    composerImpl.Y(1456566368)
                    val trackerChanged = composerImpl.h(tracker)
                    val onLink = seventh as Function0<*>
                    // The tracker result and the onLink result are ORed before the O() check, so a
                    // change in either one is enough to rebuild the TrackedActionLambda.
                    val linkChanged = trackerChanged or composerImpl.f(onLink)
                    var onLinkClick = composerImpl.O()
                    if (linkChanged || onLinkClick == empty) {
                        onLinkClick = TrackedActionLambda(tracker, onLink, 7)
                        composerImpl.i0(onLinkClick)
                    }
                    val onLinkClickFunction = onLinkClick as Function0<*>
                    composerImpl.q(false)
                    FrontrowButtonKt.FrontrowLinkButton(
                        linkModifier, linkText, style, size, null, null, false, onLinkClickFunction, composerImpl,
                        3456, 112
                    )
                    androidx.compose.foundation.layout.b_2.e(
                        composerImpl, F0_2.h(Modifier, (composerImpl.k(localSpacing) as Spacing).space6)
                    )
                }
                Unit
            }
            // Kind 2 only unpacks values and delegates. fifth, sixth and seventh must be c0_2
            // holders whose values are a LoadState, a DialogState and a ContentState.
            2 -> {
                val scope = receiver as androidx.compose.foundation.layout.r_2
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).f(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    val loadState = (fifth as c0_2).value as LoadState
                    val dialogState: T0_2 = sixth as c0_2
                    val payload = (dialogState.value as DialogState).payload
                    // A payload that is not a Pair becomes null instead of failing a cast. isShown
                    // comes from a separate read of the same holder's value.
                    val pair = if (payload is Pair<*, *>) payload else null
                    val isShown = (dialogState.value as DialogState).isShown
                    val contentState = (seventh as c0_2).value as ContentState
                    val viewModel = first as ContentDetailsViewModel
                    // first must be the ContentDetailsViewModel. It fills three parameter slots
                    // and also supplies viewModel.content. second must be a MediaController, third
                    // an AlertController and fourth a Function1. Only the low bits of changed (and
                    // 0xe) are forwarded.
                    androidx.credentials.w_2.h(
                        scope, null, viewModel.content, second as MediaController, loadState, pair,
                        contentState, isShown, viewModel, viewModel, viewModel, third as AlertController,
                        fourth as Function1<*, *>, composer, changed and 0xe
                    )
                }
                Unit
            }
            3 -> {
                val scope = receiver as x_2
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).f(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    // first serves three roles: it is the base of the width-set field modifier, it
                    // is passed unmodified as the text field's third argument, and it is the base
                    // of both button modifiers.
                    val fieldModifier = F0_2.f(first as Modifier, 1.0f)
                    val fieldLabel = com.google.firebase.b_2.X(composer, 2131952686)
                    val colors = FrontrowTextFields.colors(composer)
                    val keyboardOptions = androidx.compose.foundation.text.x_2(0, 1, 6, 115)
                    FrontrowTextFields.textField(
                        scope, fieldModifier, first as Modifier, second as TextInputState, fieldLabel,
                        keyboardOptions, null, null, null, null, null, colors, null, null, null, 0, composer,
                        (changed and 0xe) or 0x30000, 0, 31712
                    )
                    val localSpacing = ThemeLocals.localSpacing
                    val composerImpl = composer as ComposerImpl
                    val primarySpacing = (composerImpl.k(localSpacing) as Spacing).space6
                    val primaryModifier = androidx.compose.foundation.layout.b_2.A(
                        first as Modifier, 0.0f, primarySpacing, 0.0f, 0.0f, 13
                    )
                    val primaryText = com.google.firebase.b_2.X(composer, 2131951935)
                    val loadState: T0_2 = seventh as c0_2
                    // isLoading and isEnabled are always opposites. While the LoadState in seventh
                    // is Loading, the primary button gets true and false; in any other state it
                    // gets false and true.
                    val isLoading = (loadState.value as LoadState) is Loading
                    val isEnabled = !((loadState.value as LoadState) is Loading)
                    val primaryStyle = TertiaryButtonStyle
                    composerImpl.Y(1548652933)
                    val tracker = third as AnalyticsTracker
                    val trackerChanged = composerImpl.h(tracker)
                    val inputState = second as TextInputState
                    val inputChanged = trackerChanged or composerImpl.h(inputState)
                    val context = fourth as Context
                    val contextChanged = inputChanged or composerImpl.h(context)
                    val profileViewModel = fifth as ProfileSettingsViewModel
                    val profileChanged = contextChanged or composerImpl.h(profileViewModel)
                    // ProfileActionLambda captures four values: the tracker (third), the input
                    // state (second), the Context (fourth) and the ProfileSettingsViewModel
                    // (fifth). It is rebuilt when h reports any one of them changed, or when O()
                    // yields the empty marker.
                    var onPrimaryClick = composerImpl.O()
                    if (profileChanged || onPrimaryClick == empty) {
                        onPrimaryClick = ProfileActionLambda(tracker, inputState, context, profileViewModel, 9)
                        composerImpl.i0(onPrimaryClick)
                    }
                    val onPrimaryClickFunction = onPrimaryClick as Function0<*>
                    composerImpl.q(false)
                    FrontrowButtonKt.FrontrowButton(
                        primaryModifier, primaryText, primaryStyle, null, null, null, isLoading, isEnabled,
                        onPrimaryClickFunction, null, null, composerImpl, 0, 1592
                    )
                    val secondarySpacing = (composerImpl.k(localSpacing) as Spacing).space6
                    val secondaryModifier = androidx.compose.foundation.layout.b_2.A(
                        first as Modifier, 0.0f, secondarySpacing, 0.0f, 0.0f, 13
                    )
                    val secondaryText = com.google.firebase.b_2.X(composerImpl, 2131951761)
                    composerImpl.Y(1548670465)
                    // The tracker is checked again for the secondary handler's own cache slot, so
                    // the two click handlers are rebuilt independently. sixth must be a Function0,
                    // and this TrackedActionLambda carries tag 22.
                    val trackerChangedAgain = composerImpl.h(tracker)
                    val onSecondary = sixth as Function0<*>
                    val secondaryChanged = trackerChangedAgain or composerImpl.f(onSecondary)
                    var onSecondaryClick = composerImpl.O()
                    if (secondaryChanged || onSecondaryClick == empty) {
                        onSecondaryClick = TrackedActionLambda(tracker, onSecondary, 22)
                        composerImpl.i0(onSecondaryClick)
                    }
                    val onSecondaryClickFunction = onSecondaryClick as Function0<*>
                    composerImpl.q(false)
                    FrontrowButtonKt.FrontrowButton(
                        secondaryModifier, secondaryText, null, null, null, null, false, false,
                        onSecondaryClickFunction, null, null, composerImpl, 0, 1788
                    )
                }
                Unit
            }
            else -> {
                // Every kind other than 0 to 3 lands here, negative values included. This branch
                // never reads changed and has no skip check, so the row is emitted in full on
                // every call.
                val composer = composerArg as Composer
                val rowModifier = ComposableModifiers.withDefaults(Modifier)
                val verticalAlignment = androidx.compose.ui.b_2.z
                // This branch lays its content out in a row, using v_2.a with arrangement l_2.c
                // and alignment b_2.z, unlike the column policies of kind 0.
                val measurePolicy = androidx.compose.foundation.layout.v_2.a(l_2.c, verticalAlignment, composer, 48)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.g.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.c_2.f0(composer, measurePolicy, androidx.compose.ui.node.g.g)
                androidx.compose.runtime.c_2.f0(composer, localMap, androidx.compose.ui.node.g.f)
                val setCompositeKeyHash = androidx.compose.ui.node.g.j
                if (composerImpl.O || composerImpl.O() != keyHash) {
                    ComposerHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.c_2.f0(composer, materialized, androidx.compose.ui.node.g.d)
                // first must be a c0_2 holder whose value is a BannerContent or null. A null
                // banner produces neither a message nor a button, leaving only the trailing spacer
                // in the row.
                val bannerState: T0_2 = first as c0_2
                val banner = bannerState.value as BannerContent?
                val message: String?
                if (banner != null) {
                    message = banner.message()
                } else {
                    message = null
                }
                composerImpl.Y(-827860859)
                if (message != null) {
                    val localSpacing = ThemeLocals.localSpacing
                    val messageComposer = composer as ComposerImpl
                    val messageModifier = androidx.compose.foundation.layout.b_2.A(
                        Modifier, 0.0f, (messageComposer.k(localSpacing) as Spacing).space5, 0.0f, 0.0f, 13
                    )
                    // The message is drawn with a copy of label.small built through TextStyle.a,
                    // coloured with text.secondary, and offset from the top by space5.
                    val messageStyle = TextStyle.a(
                        (messageComposer.k(ThemeLocals.localTypography) as Typography).label.small, 0L, 0L, null,
                        null, 0L, 0, 0L, androidx.compose.ui.text.w_2(), null, 16252927
                    )
                    q3_2.b(
                        message, messageModifier,
                        (messageComposer.k(ThemeLocals.localColors) as ThemeColors).text.secondary, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 2, 0, null, messageStyle, composer, 0, 3072, 57336
                    )
                }
                composerImpl.q(false)
                // The banner is read again from the holder for the action part. The message block
                // and the button block each test null on their own read.
                val action = bannerState.value as BannerContent?
                composerImpl.Y(-827841226)
                if (action != null) {
                    composerImpl.Y(-827839942)
                    // An empty actionText hides the button even when a banner is present. A
                    // non-empty text is fetched again and used as the button label.
                    if (action.actionText().length > 0) {
                        val fillWidth = F0_2.f(Modifier, 1.0f)
                        val localSpacing = ThemeLocals.localSpacing
                        val buttonModifier = androidx.compose.foundation.layout.b_2.A(
                            fillWidth, 0.0f, ((composer as ComposerImpl).k(localSpacing) as Spacing).space4, 0.0f,
                            0.0f, 13
                        )
                        val buttonText = action.actionText()
                        val buttonStyle = PrimaryButtonStyle
                        composerImpl.Y(1435072740)
                        val firstState = second as c0_2
                        val firstStateChanged = composerImpl.f(firstState)
                        val secondState = third as c0_2
                        val secondStateChanged = firstStateChanged or composerImpl.f(secondState)
                        val tracker = fourth as AnalyticsTracker
                        // Every captured input is checked, including the action banner itself, so
                        // the click lambda is rebuilt whenever h reports a different banner, even
                        // if the states, tracker and functions are unchanged.
                        val trackerChanged = secondStateChanged or composerImpl.h(tracker) or composerImpl.h(action)
                        val onClick = sixth as Function0<*>
                        val clickChanged = trackerChanged or composerImpl.f(onClick)
                        val onResult = fifth as Function2<*, *, *>
                        val resultChanged = clickChanged or composerImpl.f(onResult)
                        val thirdState = seventh as c0_2
                        val anyChanged = resultChanged or composerImpl.f(thirdState)
                        var onButtonClick = composerImpl.O()
                        if (anyChanged || onButtonClick == empty) {
                            // TrackedResultLambda captures seven values: the tracker from fourth,
                            // the banner, the Function0 from sixth, the Function2 from fifth, and
                            // the three c0_2 holders from second, third and seventh. Each of these
                            // casts throws if its slot holds another type.
                            val clickLambda = TrackedResultLambda(
                                tracker, action, onClick, onResult, firstState, secondState, thirdState, 2
                            )
                            composerImpl.i0(clickLambda)
                            onButtonClick = clickLambda
                        }
                        val onButtonClickFunction = onButtonClick as Function0<*>
                        composerImpl.q(false)
                        FrontrowButtonKt.FrontrowButton(
                            buttonModifier, buttonText, buttonStyle, null, null, null, false, false,
                            onButtonClickFunction, null, null, composer, 0, 1784
                        )
                    }
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                val localSpacing = ThemeLocals.localSpacing
                // A spacer sized by space4 through F0_2.q ends the row content. It is emitted
                // whether or not a message or button was drawn.
                androidx.compose.foundation.layout.b_2.e(
                    composer, F0_2.q(Modifier, ((composer as ComposerImpl).k(localSpacing) as Spacing).space4)
                )
                composerImpl.q(true)
                Unit
            }
        }
    }
}
