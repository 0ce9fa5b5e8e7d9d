/*
 * Single Function2 composable body reused for several buttons, with variant picking what is drawn.
 * Variant 0 is an action button padded above the navigation bar. Variants 1 and 3 are small text
 * buttons tagged COMMENTS_SEE_ALL_BUTTON, and 2 is a small text button tagged CHAT_SHOW_BUTTON.
 * Any other value draws the TV login success screen at full width. Every branch wires the stored
 * onClick to the drawn control and uses the same skip check before drawing.
 */
package cc.frontrow.creator.ui.featureflags;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import cc.frontrow.creator.components.composable.ComposableComponentsKt;
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonKt;
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize;
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonStyle;
import cc.frontrow.creator.ui.tvlogin.TvLoginComposablesKt;

import com.google.firebase.FullscreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeatureFlagsButtonContent implements Function2 {
    /**
     * Set by the caller at construction and never changed, so one instance always draws the same
     * branch.
     */
    public final int variant;
    public final Function0 onClick;

    public FeatureFlagsButtonContent(Function0 function0, int i) {
        this.variant = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) composer;
                // Drawing is skipped only when the low two bits of the change mask equal 2 and the
                // composer reports it may skip; skipToGroupEnd then keeps the earlier output. For
                // example, mask 6 gives 6 & 3 = 2 and can skip, while mask 1 gives 1 and always
                // draws.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
                    // The label comes from a string resource looked up through the composer, so it
                    // follows the device locale.
                    String text = FullscreenKt.stringResource($composer, 2131952071);
                    ComposableComponentsKt.ActionButton(modifier, this.onClick, text, null, 0L, $composer, 0, 24);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer2).getSkipping()) {
                    // The test tag lets UI tests find this button; the two trailing ints are fixed
                    // flag masks passed through to textButton.
                    FrontrowButtonKt.textButton(TestTagKt.testTag(Modifier.Companion, "COMMENTS_SEE_ALL_BUTTON"), FullscreenKt.stringResource($composer2, 2131951770), FrontrowButtonStyle.style, FrontrowButtonSize.Small, null, null, false, false, this.onClick, null, null, $composer2, 3078, 1776);
                } else {
                    ((ComposerImpl) $composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer3).getSkipping()) {
                    // Same call shape as variant 1, but with its own test tag and label resource.
                    FrontrowButtonKt.textButton(TestTagKt.testTag(Modifier.Companion, "CHAT_SHOW_BUTTON"), FullscreenKt.stringResource($composer3, 2131952190), FrontrowButtonStyle.style, FrontrowButtonSize.Small, null, null, false, false, this.onClick, null, null, $composer3, 3078, 1776);
                } else {
                    ((ComposerImpl) $composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer4).getSkipping()) {
                    FrontrowButtonKt.textButton(TestTagKt.testTag(Modifier.Companion, "COMMENTS_SEE_ALL_BUTTON"), FullscreenKt.stringResource($composer4, 2131951770), FrontrowButtonStyle.style, FrontrowButtonSize.Small, null, null, false, false, this.onClick, null, null, $composer4, 3078, 1776);
                } else {
                    ((ComposerImpl) $composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer5 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) $composer5).getSkipping()) {
                    // fillMaxWidth with fraction 1.0 makes the screen span the full available
                    // width.
                    TvLoginComposablesKt.TvLoginSuccessScreen(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.onClick, $composer5, 6);
                } else {
                    ((ComposerImpl) $composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
