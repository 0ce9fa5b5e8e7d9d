/*
 * Keeps an avatar size, a text and a changed mask so that a later call with a Composer draws
 * LabeledAvatar for variant 0, or CaptionedAvatar for any other variant, with the same arguments.
 * The mask handed on is the stored one with its lowest bit set, e.g. 4 becomes 5.
 */
package cc.frontrow.creator.components.designsystem.avatar;

import androidx.compose.runtime.Composer;

import spriteCachingManager.DimensionHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarStringLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    public final AvatarSize size;
    public final String text;
    public final int changed;

    /**
     * Argument order differs from field order: the third int is the changed mask and the fourth
     * picks the variant.
     */
    public AvatarStringLambda(AvatarSize avatarSize, String str, int i, int b) {
        this.variant = b;
        this.size = avatarSize;
        this.text = str;
        this.changed = i;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                int i2 = androidx.compose.runtime.c_2.k0(this.changed | 1);
                DimensionHelpers.LabeledAvatar(this.size, this.text, composer, i2);
                return Unit.INSTANCE;
            }
            default: {
                int i3 = androidx.compose.runtime.c_2.k0(this.changed | 1);
                DimensionHelpers.CaptionedAvatar(this.size, this.text, composer, i3);
                return Unit.INSTANCE;
            }
        }
    }
}
