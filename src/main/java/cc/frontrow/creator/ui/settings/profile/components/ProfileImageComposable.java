/*
 * Re-runs PageItemMapper.ProfileImage with the title, image, selection, size, click callback and
 * enabled flag captured at construction. It implements Function2 taking a Composer and an Integer,
 * passing a flag value derived from $$changed as the last argument.
 */
package cc.frontrow.creator.ui.settings.profile.components;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import composables.PageItemMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileImageComposable implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final float $size;
    public final boolean $selected;
    public final String $title;
    public final Uri $imageUri;

    /**
     * Parameters map in order to title, imageUri, selected, size, onClick, enabled and the change
     * mask, which is also ProfileImage's argument order.
     */
    public ProfileImageComposable(String str, Uri uri, boolean z, float f, Function0 function0, boolean z2, int i) {
        this.$title = str;
        this.$imageUri = uri;
        this.$selected = z;
        this.$size = f;
        this.$onClick = function0;
        this.$enabled = z2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument makes the cast or the getClass call throw.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a stored $$changed of 4 becomes 5 before k0 sees it.
        int iK0 = androidx.compose.runtime.c_2.k0(this.$$changed | 1);
        Function0<Unit> function0 = this.$onClick;
        boolean z = this.$enabled;
        PageItemMapper.ProfileImage(this.$title, this.$imageUri, this.$selected, this.$size, function0, z, composer, iK0);
        return Unit.INSTANCE;
    }
}
