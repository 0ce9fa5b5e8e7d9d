/*
 * Fills the add-tag flow row with one animated chip per tag, then a boxed text field and a
 * trailing spacer. Tags and their transition states come from uiState, are paired by index, and
 * each pair also starts a LaunchedEffect that captures the tag, its state, the view model and a
 * saved showInput flag. The field takes its Done action from TagActionHandler.onImeSubmit, its
 * horizontal shift from offsetAnimation and one modifier argument from showInput. Each callback is
 * kept in a remembered slot and rebuilt only when the values it captures change.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.S0
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import cc.frontrow.creator.components.util.modifier.ModifierExtensions
import dimens.DimensionHelpers
import keyhandling.KeyEventLambdas
import kotlinx.coroutines.CoroutineScope
import positioning.PositionLambdas
import rounding.PixelRounding
import textfield.AppTextField
import textinput.TextInputLambdas
import theme.LocalSpacing

@Suppress("UNCHECKED_CAST")
class TagFlowRowContent(
    val uiState: MutableState<AddTagUiState>,
    val viewModel: AddTagViewModel,
    val chipSize: Float,
    val inputState: FocusRequester,
    val offsetAnimation: Animatable<Float, AnimationVector1D>,
    val platformController: S0,
    val onTagsChanged: (String) -> Unit,
    val textState: MutableState<*>,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Skip recomposition when the scope is unchanged and nothing else requires it.
        val dirty = if ((changed and 0b110) == 0) changed or (if (composer.changed(scope)) 0b100 else 0b010) else changed
        // The body is skipped only when scope is known unchanged, the other masked bits match, and
        // the composer allows skipping.
        if ((dirty and 0b10011) == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        composer.startReplaceableGroup(1271670966)
        var init = composer.rememberedValue()
        if (init === Composer.Empty) {
            init = { mutableStateOf(false) }
            composer.updateRememberedValue(init)
        }
        composer.endReplaceableGroup()
        // Saveable, so the flag survives recreation of saved state. It starts false.
        val showInput = rememberSaveable(init = init as () -> MutableState<Boolean>)
        composer.startReplaceableGroup(1271674446)
        run {
            val snapshot = uiState.value
            // zip stops at the shorter list, so a tag without a matching transition state is not
            // drawn.
            snapshot.tags.zip(snapshot.tagState).forEach { (tag, visibility) ->
                composer.startReplaceableGroup(-1818021794)
                // The effect block is rebuilt when the visibility instance, showInput, the view
                // model or the tag text changes.
                val effectKey = composer.changedInstance(visibility) or composer.changed(showInput) or
                    composer.changedInstance(viewModel) or composer.changed(tag)
                val block = composer.rememberedValue()
                val effect = (if (effectKey || block === Composer.Empty) {
                    val fn = AddTagScreenAddTagScreenClosure6x4x2x1x1x1(visibility, viewModel, tag, showInput)
                    composer.updateRememberedValue(fn)
                    fn
                } else {
                    block
                }) as suspend CoroutineScope.() -> Unit
                composer.endReplaceableGroup()
                // Keyed on Unit, so the effect starts once when this chip enters the composition
                // and keeps running the block it started with, even if a new block is remembered
                // later.
                LaunchedEffect(Unit, effect)
                // A chip whose visibility target turns true grows from half size while fading in.
                scope.AnimatedVisibility(
                    visibleState = visibility,
                    modifier = with(scope) { Modifier.align(androidx.compose.ui.b_2.w) },
                    enter = scaleIn(initialScale = 0.5f) + fadeIn(),
                    content = rememberComposableLambda(
                        253419450,
                        true,
                        TagChipContent(chipSize, tag, visibility),
                    ) as @Composable AnimatedVisibilityScope.() -> Unit,
                )
            }
        }
        composer.endReplaceableGroup()
        Box(modifier = with(scope) { Modifier.align(androidx.compose.ui.b_2.w) }) {
            composer.startReplaceableGroup(-1817963340)
            val stateChanged = composer.changed(uiState)
            var keyHandler = composer.rememberedValue()
            if (stateChanged || keyHandler === Composer.Empty) {
                // Rebuilt only when a different uiState object is passed.
                keyHandler = KeyEventLambdas(uiState, 13)
                composer.updateRememberedValue(keyHandler)
            }
            composer.endReplaceableGroup()
            val keyModifier = androidx.compose.ui.input.key.a_2.b(Modifier, keyHandler as Function1<*, *>)
            val padded = androidx.compose.foundation.layout.b_2.y(
                keyModifier,
                composer.consume(LocalSpacing).itemSpacing,
                0f,
                2,
            )
            // The spacing is converted to pixels before the rounding value is built from it.
            val rounding = PixelRounding.from(DimensionHelpers.dpToPx(composer.consume(LocalSpacing).itemSpacing, composer))
            // The second argument is 1f while showInput is true and 0f otherwise.
            val visibleModifier = androidx.compose.ui.draw.a_2.a(
                ModifierExtensions.applyRounding(padded, rounding).focusRequester(inputState),
                if (showInput.value) 1f else 0f,
            )

            composer.startReplaceableGroup(-1817930221)
            val animationChanged = composer.changedInstance(offsetAnimation)
            var offsetBlock = composer.rememberedValue()
            if (animationChanged || offsetBlock === Composer.Empty) {
                // The lambda reads the animatable each time it is invoked, so animation frames
                // change the shift without rebuilding this remembered block.
                offsetBlock = TagActionHandler.offset(offsetAnimation)
                composer.updateRememberedValue(offsetBlock)
            }
            composer.endReplaceableGroup()
            val offsetModifier = visibleModifier.offset(offsetBlock as Density.() -> IntOffset)

            composer.startReplaceableGroup(-1817926374)
            // Keyed on the platform controller and the tag-change callback.
            val positionKey = composer.changedInstance(platformController) or composer.changed(onTagsChanged)
            var positionHandler = composer.rememberedValue()
            if (positionKey || positionHandler === Composer.Empty) {
                positionHandler = PositionLambdas(platformController, 4, onTagsChanged, textState)
                composer.updateRememberedValue(positionHandler)
            }
            composer.endReplaceableGroup()
            val inputModifier = androidx.compose.ui.layout.v_2.n(offsetModifier, positionHandler as Function1<*, *>)
            val input = uiState.value.input

            composer.startReplaceableGroup(-1817898090)
            val viewModelChanged = composer.changedInstance(viewModel)
            var onDone = composer.rememberedValue()
            if (viewModelChanged || onDone === Composer.Empty) {
                // The Done handler captures this view model, so it is rebuilt only when a
                // different view model is passed.
                onDone = TagActionHandler.onImeSubmit(viewModel)
                composer.updateRememberedValue(onDone)
            }
            composer.endReplaceableGroup()
            val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
            // The Password keyboard type plus autocorrect off asks the keyboard not to suggest or
            // rewrite typed tags.
            val keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Password)

            composer.startReplaceableGroup(-1817905281)
            // The value-change handler captures both the controller and the view model, so either
            // change rebuilds it.
            val changeKey = composer.changedInstance(platformController) or composer.changedInstance(viewModel)
            var onValueChange = composer.rememberedValue()
            if (changeKey || onValueChange === Composer.Empty) {
                onValueChange = TextInputLambdas(9, platformController, viewModel)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceableGroup()
            AppTextField(
                modifier = inputModifier,
                value = input,
                onValueChange = onValueChange as (TextFieldValue) -> Unit,
                enabled = true,
                keyboardActions = keyboardActions,
                keyboardOptions = keyboardOptions,
            )
        }
        // The row ends with a spacer sized from the theme's section spacing.
        Spacer(
            modifier = androidx.compose.foundation.layout.F0_2.h(
                androidx.compose.foundation.layout.F0_2.f(Modifier, 1f),
                composer.consume(LocalSpacing).sectionSpacing,
            ),
        )
    }
}
