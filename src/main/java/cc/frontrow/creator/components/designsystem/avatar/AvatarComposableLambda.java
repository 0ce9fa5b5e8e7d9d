/*
 * Holds one argument and a changed mask so that a later call with a Composer re-enters one of five
 * composables, chosen by variant. The five are a sized avatar, a list scroll lock, the tools
 * screen, themed content and, in the default branch, a Function0-based call. Each branch casts
 * target to the type its callee takes, so a variant paired with the wrong target fails with a
 * ClassCastException only when invoke runs.
 */
package cc.frontrow.creator.components.designsystem.avatar;

import androidx.compose.foundation.lazy.p_2;
import androidx.compose.runtime.Composer;
import androidx.navigation.F_2;

import cc.frontrow.creator.components.util.ScreenCompositionUtils;
import cc.frontrow.creator.tools.ScreenComposablesKt;

import spriteCachingManager.DimensionHelpers;
import app.ui.theme.ThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarComposableLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    public final Object target;
    public final int changed;

    /**
     * variant picks the branch and target must match that branch's cast: AvatarSize for 0, p_2 for
     * 1, F_2 for 2, a_2 for 3 and Function0 for any other value.
     */
    public AvatarComposableLambda(int changed, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Fixes variant to 3, where changed becomes ThemedContent's first argument instead of a mask;
     * the trailing int is not stored.
     */
    public AvatarComposableLambda(int changed, androidx.compose.runtime.internal.a_2 content, int i) {
        this.variant = 3;
        this.changed = changed;
        this.target = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) changedArg;
        switch (this.variant) {
            case 0: {
                flags.intValue();
                // The stored mask is passed on with its lowest bit set, e.g. 6 becomes 7; the same
                // holds in branches 1, 2 and the default one.
                int i = androidx.compose.runtime.c_2.k0(this.changed | 1);
                DimensionHelpers.SizedAvatar((AvatarSize) this.target, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                int i2 = androidx.compose.runtime.c_2.k0(this.changed | 1);
                ScreenCompositionUtils.lockToStartOfListScroll((p_2) this.target, composer, i2);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.intValue();
                int i3 = androidx.compose.runtime.c_2.k0(this.changed | 1);
                ScreenComposablesKt.ToolsScreen((F_2) this.target, composer, i3);
                return Unit.INSTANCE;
            }
            case 3: {
                flags.intValue();
                // Here the mask comes from the constant 49, because changed already serves as
                // ThemedContent's first argument.
                int i4 = androidx.compose.runtime.c_2.k0(49);
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.target;
                ThemeLocals.ThemedContent(this.changed, content, composer, i4);
                return Unit.INSTANCE;
            }
            // Every variant outside 0 to 3 lands here and expects target to be a Function0.
            default: {
                flags.intValue();
                int i5 = androidx.compose.runtime.c_2.k0(this.changed | 1);
                kotlin.reflect.full.a_2.c((Function0) this.target, composer, i5);
                return Unit.INSTANCE;
            }
        }
    }
}
