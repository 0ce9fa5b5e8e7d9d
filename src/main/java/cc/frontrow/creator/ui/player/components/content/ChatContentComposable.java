/*
 * Captures every argument of PlayerContentKt.showMediaPlayerWithControls in final fields so the
 * call can be replayed later as a two-argument function taking a Composer. The constructor stores
 * fourteen UI values plus three int bit fields, and invoke casts its first argument to Composer,
 * ignores the second, and forwards the stored values in the same order before returning Unit.
 */
package cc.frontrow.creator.ui.player.components.content;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.media.MediaPlayerHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatContentComposable implements Function2 {
    public final androidx.compose.runtime.internal.a_2 contentSlot;
    /**
     * Stored as given; invoke sets bit 0 on a copy before passing it on, so the field itself never
     * changes.
     */
    public final int flagsBits;
    public final boolean isEnabled;
    public final List items;
    public final boolean isHighlighted;
    public final boolean isVisible;
    /**
     * Unlike flagsBits, this is passed through k0 unmodified, with no bit forced on.
     */
    public final int changedBits;
    /**
     * The only int forwarded raw, without going through k0.
     */
    public final int defaultBits;
    public final MediaPlayerHost mediaItem;
    public final Function0 onClickFirst;
    public final Function0 onClickSecond;
    public final Function0 onDismiss;
    public final Function0 onLongPress;
    public final Function1 onItemChanged;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final String title;

    /**
     * Parameter order must keep matching showMediaPlayerWithControls, because invoke forwards
     * fields positionally and several neighbours share a type (four Function0 and two Function1
     * values), so a swap would still compile.
     */
    public ChatContentComposable(Modifier modifier, boolean isEnabled, String title, boolean isVisible, androidx.compose.runtime.internal.a_2 contentSlot, Function0 onClickFirst, Function0 onClickSecond, Function0 onDismiss, MediaPlayerHost mediaItem, Function0 onLongPress, Function1 onSelect, List items, Function1 onItemChanged, boolean isHighlighted, int flagsBits, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.title = title;
        this.isVisible = isVisible;
        this.contentSlot = contentSlot;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.onDismiss = onDismiss;
        this.mediaItem = mediaItem;
        this.onLongPress = onLongPress;
        this.onSelect = onSelect;
        this.items = items;
        this.onItemChanged = onItemChanged;
        this.isHighlighted = isHighlighted;
        this.flagsBits = flagsBits;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The second argument is never read; only the stored changedBits and defaultBits reach the
     * target call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR with 1 forces the lowest bit on, for example 4 becomes 5 and 5 stays 5, before the
        // value is passed to k0.
        int flags = this.flagsBits | 1;
        int changed = this.changedBits;
        int defaults = this.defaultBits;
        // Arguments follow the constructor order exactly, with the composer inserted after
        // isHighlighted and the three ints last.
        PlayerContentKt.showMediaPlayerWithControls(this.modifier, this.isEnabled, this.title, this.isVisible, this.contentSlot, this.onClickFirst, this.onClickSecond, this.onDismiss, this.mediaItem, this.onLongPress, this.onSelect, this.items, this.onItemChanged, this.isHighlighted, composer, androidx.compose.runtime.c_2.k0(flags), androidx.compose.runtime.c_2.k0(changed), defaults);
        return Unit.INSTANCE;
    }
}
