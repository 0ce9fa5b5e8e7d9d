/*
 * Re-runs PageItemMapper.Avatar with arguments captured at construction. It implements Function2
 * taking a Composer and an Integer. Each invoke hands the eight stored UI values, plus a flag
 * value derived from $$changed and the untouched $$default, to Avatar in one call.
 */
package cc.frontrow.creator.ui.settings.profile.components;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.q_2;

import composables.PageItemMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarComposable implements Function2 {
    public final q_2 $modifier;
    public final String $name;
    public final Uri $imageUri;
    public final Function0 $onClick;
    public final boolean $isLoading;
    public final boolean $isEnabled;
    public final float $size;
    public final boolean $showBorder;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameters are stored in the same order Avatar receives them, so a reordered argument
     * here shifts values into the wrong Avatar slots.
     */
    public AvatarComposable(q_2 modifier, String name, Uri imageUri, Function0 onClick, boolean isLoading, boolean isEnabled, float size, boolean showBorder, int changed, int defaults) {
        this.$modifier = modifier;
        this.$name = name;
        this.$imageUri = imageUri;
        this.$onClick = onClick;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$size = size;
        this.$showBorder = showBorder;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 sets the low bit of the stored mask before it goes to k0. For example, a stored
        // 6 becomes 7 and a stored 7 stays 7.
        int iK0 = androidx.compose.runtime.c_2.k0(this.$$changed | 1);
        boolean z = this.$showBorder;
        // $$default is passed through unchanged as Avatar's final argument.
        int i = this.$$default;
        PageItemMapper.Avatar(this.$modifier, this.$name, this.$imageUri, this.$onClick, this.$isLoading, this.$isEnabled, this.$size, z, composer, iK0, i);
        return Unit.INSTANCE;
    }
}
