/*
 * Emits the general settings form inside a column. In order, it shows first name, last name and
 * email text fields, then an account picker row when more than one account exists, then a divider.
 * Every field's keyboard action calls onSave. The email field also gets trailing content built
 * from AuthScreenContent. The picker's click goes to GeneralSettingsClickAction kind 1 with the
 * navigator and dialog state, and the picker is disabled while isPending is true.
 */
package cc.frontrow.creator.ui.settings.general

import accounts.AccountOption
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.input.validation.TextInputState
import app.ui.forms.errorTextFieldColors
import app.ui.theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import functions.ComposableFunction3
import tracking.AnalyticsTracker

/**
 * The State values for accounts and the selected account are read inside invoke, so changes to
 * them cause this body to recompose.
 */
class GeneralSettingsContent(
    private val firstNameField: TextInputState,
    private val onSave: () -> Unit,
    private val lastNameField: TextInputState,
    private val emailField: TextInputState,
    private val modifier: Modifier,
    private val isPending: Boolean,
    private val navigator: AnalyticsTracker,
    private val dialogState: MutableState<Any?>,
    private val viewModel: GeneralSettingsViewModel,
    private val avatarState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val accountsState: State<List<Any?>>,
    private val selectedAccountState: State<AccountOption?>
) : ComposableFunction3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        var bits = flags
        // When the caller passes no change bits for scope, they are computed here: 4 if the
        // composer reports scope changed, 2 if not.
        if (flags and 6 == 0) {
            bits = bits or if (composer.changed(scope)) 4 else 2
        }
        // The body is skipped only when bits 16 and 2 are set, bit 1 is clear and the composer is
        // skipping. For example, bits 18 skips, while bits 20 (scope changed) runs the body.
        if ((bits and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val fillMod = Modifier.fillMaxWidth(1.0f)

        // (bits and 14) forwards scope's change bits. remember(onSave) keeps one keyboard-action
        // lambda across recompositions until onSave changes.
        app.ui.forms.TextField(
            scope,
            fillMod,
            null,
            firstNameField,
            com.google.firebase.b_2.X(composer, 2131952137),
            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            null,
            null,
            null,
            null,
            null,
            errorTextFieldColors(composer),
            remember(onSave) { { _: String -> onSave() } } as ((String) -> Unit),
            null,
            null,
            0,
            composer,
            (bits and 14) or 196656,
            0,
            29666
        )

        val spaceMod = Modifier.fillMaxWidth(1.0f)
        // The vertical gap between fields comes from the theme's spacing tokens, so the form
        // follows the current theme.
        val gap = (composer.consume(ThemeLocals.spacing) as SpacingTokens).fieldGap

        app.ui.forms.TextField(
            scope,
            spaceMod.padding(top = gap),
            null,
            lastNameField,
            com.google.firebase.b_2.X(composer, 2131952140),
            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            null,
            null,
            null,
            null,
            null,
            errorTextFieldColors(composer),
            remember(onSave) { { _: String -> onSave() } } as ((String) -> Unit),
            null,
            null,
            0,
            composer,
            (bits and 14) or 196608,
            0,
            29666
        )

        // The email field uses the same fieldGap top padding as the last-name field.
        val emailMod = Modifier.fillMaxWidth(1.0f).padding(top = (composer.consume(ThemeLocals.spacing) as SpacingTokens).fieldGap)
        val emailColors = errorTextFieldColors(composer)
        val emailLabel = com.google.firebase.b_2.X(composer, 2131952618)
        // Keyed, tracked composable lambda, so the trailing content keeps one instance across
        // recompositions. It fills the slot that both name fields leave null.
        val emailIcon = rememberComposableLambda(
            1748584205,
            true,
            app.ui.compose3.AuthScreenContent(
                emailField,
                isPending,
                navigator,
                viewModel,
                avatarState,
                statusState,
                2
            ),
            composer
        )

        // The email keyboard and Done action differ from the name fields' Next, but the action
        // still calls onSave.
        app.ui.forms.TextField(
            scope,
            emailMod,
            null,
            emailField,
            emailLabel,
            KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            null,
            null,
            null,
            emailIcon,
            null,
            emailColors,
            remember(onSave) { { _: String -> onSave() } } as ((String) -> Unit),
            null,
            null,
            0,
            composer,
            (bits and 14) or 805502976,
            0,
            29410
        )

        // The replaceable group brackets the conditional row, so slot positions stay consistent
        // whether or not the row is emitted.
        composer.startReplaceableGroup(-342144139)
        // With zero or one account no picker is shown; it appears only from two accounts upward.
        if (accountsState.value.size > 1) {
            val pad = (composer.consume(ThemeLocals.spacing) as SpacingTokens).fieldGap
            val accountMod = modifier.padding(top = pad)
            // The value shows the selected account's name, or a fallback string when none is
            // selected. The click action is remembered on navigator and dialogState, and the row
            // is enabled only when not pending.
            androidx.credentials.w_2.c(
                accountMod,
                com.google.firebase.b_2.X(composer, 2131952139),
                (selectedAccountState.value)?.name ?: com.google.firebase.b_2.X(composer, 2131952130),
                remember(navigator, dialogState) { GeneralSettingsClickAction(navigator, dialogState, 1) } as () -> Unit,
                !isPending,
                0L,
                0L,
                GeneralSettingsComposables.ICON_CONTENT,
                composer,
                12582912,
                96
            )
        }
        composer.endReplaceableGroup()

        // Vertical padding uses sectionGap; thickness and color also come from the theme.
        HorizontalDivider(
            Modifier.padding(vertical = (composer.consume(ThemeLocals.spacing) as SpacingTokens).sectionGap),
            (composer.consume(ThemeLocals.spacing) as SpacingTokens).dividerThickness,
            (composer.consume(ThemeLocals.colors) as ColorTokens).stroke.primary,
            composer,
            0,
            0
        )
    }
}
