/*
 * Captures every argument of LockedContentKt.LockedScreen in final fields and replays that call
 * when invoked with a Composer. Thirteen UI values are forwarded in constructor order, then the
 * composer, then flagsBits with bit 0 forced on and changedBits, both through k0; the second
 * invoke argument is ignored.
 */
package cc.frontrow.creator.ui.player.components.content.locked;

import java.net.URI;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.player.model.PlayerItem;

public final class LockedContentComposable implements Function2 {
    public final String buttonText;
    public final int changedBits;
    public final int flagsBits;
    public final boolean isLocked;
    public final URI linkUri;
    public final String message;
    public final Modifier modifier;
    /**
     * Holds a PlayerItem, forwarded as the tenth LockedScreen argument.
     */
    public final PlayerItem lockState;
    public final Function0 onDismiss;
    public final Function0 onLinkClick;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String title;
    public final String subtitle;
    public final String imageUrl;

    /**
     * imageUrl sits between the two click callbacks; the order must keep matching LockedScreen,
     * since five String parameters and four Function0 parameters could be swapped without a
     * compile error.
     */
    public LockedContentComposable(Modifier modifier, String title, String subtitle, String buttonText, String message, URI linkUri, Function0 onPrimaryClick, String imageUrl, Function0 onSecondaryClick, PlayerItem lockState, Function0 onLinkClick, Function0 onDismiss, boolean isLocked, int flagsBits, int changedBits) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.message = message;
        this.linkUri = linkUri;
        this.onPrimaryClick = onPrimaryClick;
        this.imageUrl = imageUrl;
        this.onSecondaryClick = onSecondaryClick;
        this.lockState = lockState;
        this.onLinkClick = onLinkClick;
        this.onDismiss = onDismiss;
        this.isLocked = isLocked;
        this.flagsBits = flagsBits;
        this.changedBits = changedBits;
    }

    /**
     * Only the first argument is used; changedArg never reaches LockedScreen.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // bit 0 is set on a copy, for example 6 becomes 7, while changedBits is passed through k0
        // unaltered.
        LockedContentKt.LockedScreen(modifier, title, subtitle, buttonText, message, linkUri, onPrimaryClick, imageUrl, onSecondaryClick, lockState, onLinkClick, onDismiss, isLocked, composer, androidx.compose.runtime.c_2.k0(this.flagsBits | 1), androidx.compose.runtime.c_2.k0(changedBits));
        return Unit.INSTANCE;
    }
}
