/*
 * Renders one of three screens as a composable lambda, selected by key5. Value 0 is the sign-in
 * actions, 1 is the sign-up screen, and any other value is an account action row in settings. Each
 * body runs only when the skip check allows it. Inside, it wraps incoming callbacks in remembered
 * wrappers, each in its own replace group, so a wrapper is rebuilt only when its source callback
 * or instance changes. The untyped fields are reread with different casts per body. The secondary
 * constructor always selects the sign-up body.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import account.User
import authscreens.ForwardingAction
import cc.frontrow.creator.ui.authentication.signin.ContentActionsSignIn
import cc.frontrow.creator.ui.settings.general.GeneralSettingsAction
import cc.frontrow.creator.ui.settings.general.GeneralSettingsViewModel
import cc.frontrow.creator.ui.settings.general.components.AccountActionRow
import inputs.InputAction
import session.SessionStore
import settings.SettingsController
import signup.SignUpScreen
import status.ActionInProgress
import theme.LocalDimensions

/**
 * The field names fit only some bodies. In the settings body, primaryAction is a SessionStore,
 * secondaryAction a SettingsController, onSkip a GeneralSettingsViewModel, sharedState a user
 * State and uiState an action State.
 */
class AuthScreenContent(
    private val primaryAction: Any?,
    private val isLoading: Boolean,
    private val secondaryAction: Any?,
    private val onSkip: Any?,
    private val sharedState: Any?,
    private val uiState: Any?,
    private val key5: Int,
) : (Composer, Int) -> Unit {

    /**
     * Fixes key5 to 1 and passes onSkip as a Function1, which the sign-up body casts back and
     * wraps in InputAction.
     */
    constructor(
        isLoading: Boolean,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        sharedState: ConditionalCallback,
        uiState: Function1<*, *>,
        onSkip: Function1<*, *>,
    ) : this(primaryAction, isLoading, secondaryAction, onSkip, sharedState, uiState, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (key5) {
            0 -> {
                // The body is skipped only when the low two bits of changed equal 0b10 and the
                // composer reports skipping. In that case skipToGroupEnd keeps the previous
                // output.
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    val modifier = Modifier.testTag("sign in screen")
                    // rememberedValue reads slots by position. These groups therefore must appear
                    // in the same order on every pass, or a wrapper would read another wrapper's
                    // slot.
                    composer.startReplaceGroup(-1757096997)
                    val primary = primaryAction as () -> Unit
                    val primaryChanged = composer.changed(primary)
                    var rememberedPrimary = composer.rememberedValue()
                    // Composer.Empty marks the first composition. Otherwise a new ForwardingAction
                    // is built only if the primary callback changed.
                    if (primaryChanged || rememberedPrimary === Composer.Empty) {
                        rememberedPrimary = ForwardingAction(primary, 2)
                        composer.updateRememberedValue(rememberedPrimary)
                    }
                    val onPrimary = rememberedPrimary as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1757098610)
                    val secondary = secondaryAction as () -> Unit
                    val secondaryChanged = composer.changed(secondary)
                    var rememberedSecondary = composer.rememberedValue()
                    if (secondaryChanged || rememberedSecondary === Composer.Empty) {
                        rememberedSecondary = ForwardingAction(secondary, 3)
                        composer.updateRememberedValue(rememberedSecondary)
                    }
                    val onSecondary = rememberedSecondary as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1757095175)
                    val result = uiState as Function1<*, *>
                    val resultChanged = composer.changed(result)
                    var rememberedResult = composer.rememberedValue()
                    if (resultChanged || rememberedResult === Composer.Empty) {
                        rememberedResult = ResultAction(result, 0)
                        composer.updateRememberedValue(rememberedResult)
                    }
                    val onResult = rememberedResult as () -> Unit
                    composer.endReplaceGroup()
                    // In both the sign-in and sign-up bodies, sharedState holds the
                    // ConditionalCallback, which is passed through unwrapped.
                    val callback = sharedState as ConditionalCallback
                    ContentActionsSignIn(
                        modifier,
                        null,
                        onPrimary,
                        isLoading,
                        onSecondary,
                        onSkip as () -> Unit,
                        callback,
                        onResult,
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // This uses the same skip check as the sign-in body. Only the screen and the set
                // of wrapped callbacks differ.
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    val modifier = Modifier.testTag("sign up screen")
                    composer.startReplaceGroup(-1757081778)
                    val primary = primaryAction as () -> Unit
                    val primaryChanged = composer.changed(primary)
                    var rememberedPrimary = composer.rememberedValue()
                    if (primaryChanged || rememberedPrimary === Composer.Empty) {
                        rememberedPrimary = ForwardingAction(primary, 4)
                        composer.updateRememberedValue(rememberedPrimary)
                    }
                    val onPrimary = rememberedPrimary as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1757080424)
                    val result = uiState as Function1<*, *>
                    val resultChanged = composer.changed(result)
                    var rememberedResult = composer.rememberedValue()
                    if (resultChanged || rememberedResult === Composer.Empty) {
                        rememberedResult = ResultAction(result, 1)
                        composer.updateRememberedValue(rememberedResult)
                    }
                    val onResult = rememberedResult as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1757077213)
                    // Here the onSkip slot holds a Function1 and is remembered as an InputAction.
                    // secondaryAction, by contrast, goes to SignUpScreen directly without a
                    // remembered wrapper.
                    val input = onSkip as Function1<*, *>
                    val inputChanged = composer.changed(input)
                    var rememberedInput = composer.rememberedValue()
                    if (inputChanged || rememberedInput === Composer.Empty) {
                        rememberedInput = InputAction(input, 2)
                        composer.updateRememberedValue(rememberedInput)
                    }
                    val onInput = rememberedInput as Function1<*, *>
                    composer.endReplaceGroup()
                    val callback = sharedState as ConditionalCallback
                    SignUpScreen(
                        modifier,
                        null,
                        isLoading,
                        onPrimary,
                        secondaryAction as () -> Unit,
                        callback,
                        onResult,
                        onInput,
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (changed and 0b11 != 0b10 || !composer.skipping) {
                    // The row is emitted only for a non-guest user. Otherwise the body composes
                    // nothing.
                    val userState = sharedState as State<*>
                    val user = userState.value as User?
                    if (user != null && !user.isGuest) {
                        // Reads the state a second time for the session comparison below.
                        val currentUser = userState.value as User?
                        // Only shown when the signed-in user is the session's current user
                        if (currentUser?.userId == (primaryAction as SessionStore).currentUserId()) {
                            // The row shows progress while the action state's value is an
                            // ActionInProgress.
                            val inProgress = (uiState as State<*>).value is ActionInProgress
                            // Clicks are enabled only while isLoading is false.
                            val enabled = !isLoading
                            val padding = composer.consume(LocalDimensions).horizontalPadding
                            composer.startReplaceGroup(1029294253)
                            val controller = secondaryAction as SettingsController
                            val controllerChanged = composer.changedInstance(controller)
                            val viewModel = onSkip as GeneralSettingsViewModel
                            // Uses a non-short-circuit or, so changedInstance runs for the view
                            // model on every pass and its slot stays aligned even when the
                            // controller already changed.
                            val anyChanged = controllerChanged or composer.changedInstance(viewModel)
                            var rememberedAction = composer.rememberedValue()
                            // The click wrapper is rebuilt when either the controller or the view
                            // model instance changes, or on first composition.
                            if (anyChanged || rememberedAction === Composer.Empty) {
                                rememberedAction = GeneralSettingsAction(controller, viewModel, 0)
                                composer.updateRememberedValue(rememberedAction)
                            }
                            val onClick = rememberedAction as () -> Unit
                            composer.endReplaceGroup()
                            AccountActionRow(inProgress, enabled, onClick, padding, composer, 0, 0)
                        }
                    }
                } else {
                    // Skipping leaves the previously composed row, if any, in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
