/*
 * Implements a two-argument function whose body is picked by the integer kind, with first and
 * second carrying the values each body needs. Kind 0 returns a Boolean by comparing x and y with
 * first and second. Kinds 1 to 6 and the fallback body read x as a Composer and y as an integer,
 * emit UI and return Unit. Where a body builds a handler, it builds it only when O() returns the
 * sentinel androidx.compose.runtime.i_2.a or a change check (h or f) returns true, and then passes
 * the new value to i0.
 */
package app.root

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import actions.MainActivityActionDispatcher
import app.ui.theme.AppColorTokens
import app.ui.theme.AppTypographyScheme
import app.ui.theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import cc.frontrow.creator.MainActivity
import channel.ChannelInfo
import checkout.GuestCheckoutUserInfo
import colors.BackgroundColors
import initialization.InitializationComplete
import input.TextFieldAction
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import layout.LayoutNodeUtils
import app.player.model.LivestreamItem
import state.StateInitializer
import util.AppExtensions
import cc.frontrow.creator.MainActivityActionHandler
import cc.frontrow.creator.MainActivityContentRenderer
import cc.frontrow.creator.MainActivityStateUpdater
import cc.frontrow.creator.components.composable.ComposableLambdaHolderD
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.InMemoryStateRepository
import cc.frontrow.creator.data.repository.impl.ChannelRepositoryImpl
import cc.frontrow.creator.navigation.TVLogin
import cc.frontrow.creator.ui.authentication.components.AuthActionLambda
import cc.frontrow.creator.ui.common.iam.InAppMessageComposableKt
import cc.frontrow.creator.ui.player.components.content.locked.LockedBannerContent
import cc.frontrow.creator.ui.splash.SplashScreenKt
import cc.frontrow.creator.ui.tvlogin.TvLoginComposablesKt

/**
 * Lambda bodies selected by [kind].
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Any kind outside 0 to 6, negative values included, falls through to the else body. The casts
     * are unchecked, so a first, second, x or y of the wrong type throws a ClassCastException
     * inside the chosen branch, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(x: Any?, y: Any?): Any? = when (kind) {
        // Both comparisons must hold, and the second is evaluated only when the first is true
        // because && short-circuits.
        0 -> (x as kotlin.reflect.jvm.internal.impl.descriptors.j_2) == (first as kotlin.reflect.jvm.internal.impl.descriptors.b_2) &&
            (y as kotlin.reflect.jvm.internal.impl.descriptors.j_2) == (second as kotlin.reflect.jvm.internal.impl.descriptors.b_2)
        1 -> run {
            val composer = x as Composer
            // Only when y's low two bits equal 2 does this path depend on C(). For example, y = 2
            // or 6 reaches the C() check, while y = 0, 1 or 3 always runs the body. Kinds 2 to 6
            // and the else body open with the same test.
            if (((y as Number).toInt() and 3) == 2 && (composer as ComposerImpl).C()) {
                composer.S()
            } else {
                // The nav controller is written onto the activity each time this body runs, so the
                // activity holds the latest one.
                val navController = androidx.navigation.compose.j_2.j(emptyArray(), composer)
                val activity = first as MainActivity
                activity.navController = navController
                val composerImpl = composer as ComposerImpl
                composerImpl.Y(-2130675864)
                // StateInitializer(8) is created and handed to i0 only when O() returns the
                // sentinel. Otherwise the value from O() is reused.
                var initValue = composerImpl.O()
                val empty = androidx.compose.runtime.i_2.a
                if (initValue === empty) {
                    initValue = StateInitializer(8)
                    composerImpl.i0(initValue)
                }
                val init = initValue as Function0<Any>
                composerImpl.q(false)
                // The result is used as a state holding a Boolean. The splash branch gives it to
                // MainActivityStateUpdater, and the main content waits for it to be true.
                val pendingPermission = androidx.compose.runtime.saveable.a_2.d(emptyArray(), null, init, composerImpl, 3072, 6) as androidx.compose.runtime.c0_2
                val appState = androidx.compose.runtime.c_2.z((activity.appInitializationRepository as InMemoryStateRepository).state, composerImpl).value
                // The themed content needs both conditions: the repository state equals
                // InitializationComplete and the state above holds true. The Boolean cast runs
                // only after the first test passes. Example: initialization complete but value
                // false selects the splash branch.
                if (appState == InitializationComplete && pendingPermission.value as Boolean) {
                    composerImpl.Y(-1626179555)
                    composerImpl.Y(-2130668180)
                    run {
                        // The download redirect, the pending deeplink effect and the in-app
                        // messages run only when second, read as the saved Bundle, is null. A
                        // non-null Bundle skips all three.
                        val savedInstanceState = second as Bundle?
                        if (savedInstanceState == null) {
                            activity.handleDownloadRedirect(activity.intent, composerImpl, 0)
                            activity.PendingDeeplinkEffect(composerImpl, 0)
                            val placement = BackgroundColors.Default
                            composerImpl.Y(-2130661254)
                            val activityChanged = composerImpl.h(activity)
                            var onActionValue = composerImpl.O()
                            // A new MainActivityActionHandler is built when h(activity) returns
                            // true or O() gives the sentinel. Otherwise the stored one is reused.
                            if (activityChanged || onActionValue === empty) {
                                onActionValue = MainActivityActionHandler(activity, 0)
                                composerImpl.i0(onActionValue)
                            }
                            val onAction = onActionValue as Function1<Any?, Unit>
                            composerImpl.q(false)
                            InAppMessageComposableKt.InAppMessages(null, placement, onAction, composerImpl, 0)
                        }
                    }
                    // These two q(false) calls follow the two Y calls that opened this branch.
                    // Keep the counts matched when adding or removing steps.
                    composerImpl.q(false)
                    // The repository is resolved from the activity's scope and cast to
                    // ChannelRepositoryImpl, so any other registered implementation throws here.
                    val channelRepository = AppExtensions.scopeOf(activity).b(null, null, ChannelRepository::class) as ChannelRepositoryImpl
                    val channel = androidx.compose.runtime.c_2.z(channelRepository.channelFlow(), composerImpl).value as ChannelInfo
                    // The channel's themeConfig drives AppTheme, and
                    // MainActivityContentRenderer(activity, 1), wrapped by b_2.c, supplies the
                    // content.
                    ThemeLocals.AppTheme(
                        channel.themeConfig,
                        androidx.compose.runtime.internal.b_2.c(-1749142220, MainActivityContentRenderer(activity, 1), composerImpl),
                        composerImpl,
                        48,
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(-1624548893)
                    composerImpl.Y(-2130613064)
                    // Until both conditions hold, only the splash screen shows. Its finish
                    // callback wraps the same state object and is rebuilt when
                    // f(pendingPermission) returns true.
                    val stateChanged = composerImpl.f(pendingPermission)
                    var onFinishedValue = composerImpl.O()
                    if (stateChanged || onFinishedValue === empty) {
                        onFinishedValue = MainActivityStateUpdater(pendingPermission, 2)
                        composerImpl.i0(onFinishedValue)
                    }
                    val onFinished = onFinishedValue as Function0<Unit>
                    composerImpl.q(false)
                    SplashScreenKt.SplashScreen(null, null, onFinished, composerImpl, 0)
                    composerImpl.q(false)
                }
            }
            // Unit is returned whether the guard skipped the body or content was emitted.
            Unit
        }
        2 -> run {
            val composer = x as Composer
            if (((y as Number).toInt() and 3) == 2 && (composer as ComposerImpl).C()) {
                composer.S()
            } else if ((first as String).length > 0) {
                val composerImpl = composer as ComposerImpl
                composerImpl.Y(1969845375)
                val onAction = second as Function1<Any?, Unit>
                val actionChanged = composerImpl.f(onAction)
                var onClickValue = composerImpl.O()
                if (actionChanged || onClickValue === androidx.compose.runtime.i_2.a) {
                    // MainActivityDispatcher is rebuilt only when f(onAction) returns true or
                    // nothing is stored yet.
                    onClickValue = MainActivityActionDispatcher(onAction, 6)
                    composerImpl.i0(onClickValue)
                }
                val onClick = onClickValue as Function0<Unit>
                composerImpl.q(false)
                // The button's content is the shared ComposableLambdaHolderD.iconContent, so only
                // onClick differs between calls.
                androidx.compose.material3.u_2.h(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    ComposableLambdaHolderD.iconContent,
                    composerImpl,
                    196608,
                    30,
                )
            }
            Unit
        }
        3 -> run {
            val composer = x as Composer
            if (((y as Number).toInt() and 3) == 2 && (composer as ComposerImpl).C()) {
                composer.S()
            } else {
                // Builds a row, vertically centred, whose modifier carries the remembered
                // interaction source and the AuthActionLambda handler. The row holds an icon, the
                // guest title and a trailing icon.
                val centerVertically = androidx.compose.ui.b_2.w
                val modifier = androidx.compose.ui.n_2.a
                val spacingLocal = ThemeLocals.LocalSpacing
                val composerImpl = composer as ComposerImpl
                // Only the first padding argument is set, from SpacingTokens.screenPadding. The
                // next three are 0f.
                val paddedModifier = androidx.compose.foundation.layout.b_2.A(modifier, (composerImpl.k(spacingLocal) as SpacingTokens).screenPadding, 0f, 0f, 0f, 14)
                composerImpl.Y(1722794726)
                val rememberedSource = composerImpl.O()
                val empty = androidx.compose.runtime.i_2.a
                val interactionSource = (if (rememberedSource === empty) androidx.compose.animation.core.d0_2.f(composerImpl) else rememberedSource) as androidx.compose.foundation.interaction.m_2
                composerImpl.q(false)
                composerImpl.Y(1722798484)
                val onClick = first as Function0<Unit>
                val onClickChanged = composerImpl.f(onClick)
                var clickValue = composerImpl.O()
                if (onClickChanged || clickValue === empty) {
                    // AuthActionLambda(onClick, 1) is rebuilt only when f(onClick) returns true or
                    // O() gives the sentinel.
                    clickValue = AuthActionLambda(onClick, 1)
                    composerImpl.i0(clickValue)
                }
                val clickHandler = clickValue as Function0<Unit>
                composerImpl.q(false)
                val clickableModifier = androidx.compose.foundation.f.k(paddedModifier, interactionSource, null, false, null, clickHandler, 28)
                val measurePolicy = androidx.compose.foundation.layout.y0_2.b(androidx.compose.foundation.layout.l_2.a, centerVertically, composerImpl, 48)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, clickableModifier)
                val nodeConstructor = androidx.compose.ui.node.g.b
                // Emits the row node. After c0(), the boolean field O selects between
                // l(nodeConstructor) and l0(). Then f0 writes the measure policy, the locals map
                // and the modifier with the g.g, g.f and g.d setters.
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.c_2.f0(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
                androidx.compose.runtime.c_2.f0(composerImpl, localMap, androidx.compose.ui.node.g.f)
                val setCompositeKeyHash = androidx.compose.ui.node.g.j
                // The key hash P read above is rewritten when the field O is true or O() returns a
                // different value.
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    LayoutNodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.c_2.f0(composerImpl, materializedModifier, androidx.compose.ui.node.g.d)
                val guest = second as GuestCheckoutUserInfo
                // Kotlin's lowercase() uses the invariant locale. For example, an iconName of
                // "Gold" looks up the drawable named "gold".
                val iconName = guest.iconName().lowercase()
                val painter = androidx.credentials.w_2.E(AppExtensions.drawableByName(iconName), composerImpl, 0)
                // The resource string is formatted with contentLabel(). A format needing more than
                // this one argument throws MissingFormatArgumentException, while a format with no
                // placeholder ignores the argument.
                val descriptionFormat = com.google.firebase.b_2.X(composerImpl, 2131951920)
                androidx.compose.foundation.f.c(
                    painter,
                    String.format(descriptionFormat, guest.contentLabel()),
                    androidx.compose.foundation.layout.F0_2.q(modifier, 20f),
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    384,
                    120,
                )
                val title = guest.title()
                val baseStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypographyScheme).body.medium
                val colorsLocal = ThemeLocals.LocalAppColors
                // K_2.a receives body.medium and the theme's secondary text colour. Every other
                // argument is passed as 0, 0L or null.
                val textStyle = androidx.compose.ui.text.K_2.a(baseStyle, (composerImpl.k(colorsLocal) as AppColorTokens).text.secondary, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                // The title's modifier gets itemSpacing through the same b_2.A call that gave the
                // row its screenPadding.
                androidx.compose.material3.q3_2.b(
                    title,
                    androidx.compose.foundation.layout.b_2.A(modifier, (composerImpl.k(spacingLocal) as SpacingTokens).itemSpacing, 0f, 0f, 0f, 14),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    0,
                    0,
                    65532,
                )
                // The trailing icon is drawn with the theme's primary icon colour.
                androidx.compose.material3.d1_2.b(
                    com.launchdarkly.sdk.android.J.v(),
                    null,
                    null,
                    (composerImpl.k(colorsLocal) as AppColorTokens).icon.primary,
                    composerImpl,
                    48,
                    4,
                )
                // This is the only q call in the body that passes true, and it comes after the
                // trailing icon.
                composerImpl.q(true)
            }
            Unit
        }
        4 -> run {
            val composer = x as Composer
            if (((y as Number).toInt() and 3) == 2 && (composer as ComposerImpl).C()) {
                composer.S()
            } else {
                val liveStreamDateTime = first as LivestreamItem
                // A missing scheduledStart becomes 0L, which the current clock exceeds, so no
                // button shows. Example: start at 1,000,000 ms and now at 999,000 ms shows the
                // button. Once now reaches 1,000,000 ms, the next run of this body hides it.
                val startMillis = liveStreamDateTime.scheduledStart?.toEpochMilliseconds() ?: 0L
                if (java.time.Instant.now().toEpochMilli() < startMillis) {
                    // The button gets the modifier returned by k0_2.s for the string
                    // TAG_CALENDAR_ICON, and second as its callback.
                    LockedBannerContent.CalendarButton(
                        androidx.compose.ui.platform.k0_2.s(androidx.compose.ui.n_2.a, "TAG_CALENDAR_ICON"),
                        second as Function0<Unit>,
                        composer,
                        390,
                    )
                }
            }
            Unit
        }
        5 -> run {
            val composer = x as Composer
            if (((y as Number).toInt() and 3) == 2 && (composer as ComposerImpl).C()) {
                composer.S()
            } else {
                val textState = first as androidx.compose.runtime.c0_2
                // Blank text counts as empty: a value of only spaces shows no clear icon, while "
                // a" shows it.
                if (!(textState.value as androidx.compose.ui.text.input.B_2).a.a.isBlank()) {
                    val clearIcon = kotlin.reflect.full.a_2.A()
                    val modifier = androidx.compose.ui.n_2.a
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-1581669599)
                    val stateChanged = composerImpl.f(textState)
                    val onValueChange = second as Function1<Any?, Unit>
                    // The non-short-circuit or makes both f calls run every time. With ||, the
                    // second f call would be skipped whenever the first returned true.
                    val changed = stateChanged or composerImpl.f(onValueChange)
                    var onClearValue = composerImpl.O()
                    if (changed || onClearValue === androidx.compose.runtime.i_2.a) {
                        // TextFieldAction(onValueChange, textState, 2) becomes the clear icon's
                        // handler, attached through f.l.
                        onClearValue = TextFieldAction(onValueChange, textState, 2)
                        composerImpl.i0(onClearValue)
                    }
                    val onClear = onClearValue as Function0<Unit>
                    composerImpl.q(false)
                    // "clear text" is passed as the second argument, next to the image from a_2.A.
                    androidx.compose.material3.d1_2.b(
                        clearIcon,
                        "clear text",
                        androidx.compose.foundation.f.l(modifier, false, null, onClear, 7),
                        0L,
                        composerImpl,
                        48,
                        8,
                    )
                }
            }
            Unit
        }
        6 -> run {
            val composer = x as Composer
            if (((y as Number).toInt() and 3) == 2 && (composer as ComposerImpl).C()) {
                composer.S()
            } else {
                val sliderDefaults = androidx.compose.material3.V1_2.a
                val colorTokensLocal = ThemeLocals.LocalColorTokens
                val accent = ((composer as ComposerImpl).k(colorTokensLocal) as ColorTokens).accent
                val size = 1f
                val trackColors = second as androidx.compose.material3.l3
                // first must be the interaction source and second the track colours. Both size
                // arguments are 1f, and the accent comes from LocalColorTokens.
                sliderDefaults.a(
                    true,
                    false,
                    first as androidx.compose.foundation.interaction.m_2,
                    null,
                    trackColors,
                    accent,
                    size,
                    size,
                    composer,
                    114819510,
                    8,
                )
            }
            Unit
        }
        else -> run {
            val composer = x as Composer
            if (((y as Number).toInt() and 3) == 2 && (composer as ComposerImpl).C()) {
                composer.S()
            } else {
                // Every unmatched kind renders the TV login screen at full size. The surface's
                // primary colour and shape I_2.a_3 are applied through f.f, the nav controller is
                // created here, and second serves as onClose.
                val navController = androidx.navigation.compose.j_2.j(emptyArray(), composer)
                val fullSize = androidx.compose.foundation.layout.F0_2.d(androidx.compose.ui.n_2.a, 1f)
                val colorsLocal = ThemeLocals.LocalAppColors
                val surface = ((composer as ComposerImpl).k(colorsLocal) as AppColorTokens).background.surface
                val shape = androidx.compose.ui.graphics.I_2.a_3
                val backgroundModifier = androidx.compose.foundation.f.f(fullSize, surface.primary, shape)
                val onClose = second as Function0<Unit>
                TvLoginComposablesKt.TvLoginScreen(
                    backgroundModifier,
                    first as TVLogin,
                    navController,
                    onClose,
                    composer,
                    0,
                )
            }
            Unit
        }
    }
}
