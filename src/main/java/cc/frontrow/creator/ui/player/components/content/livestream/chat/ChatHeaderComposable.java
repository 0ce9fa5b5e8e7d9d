/*
 * Replays ChatContentKt.ChatDisclaimer with a stored Modifier and click callback when invoked with
 * a Composer. The changed value given to the constructor is discarded.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatHeaderComposable implements Function2 {
    public final Modifier modifier;
    public final Function1 onClick;

    /**
     * changedFlags is accepted but never stored, so it has no effect on the later call.
     */
    public ChatHeaderComposable(Modifier modifier, Function1 onClick, int changedFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Always passes the constant 7 through k0, ignoring both changedArg and the constructor's
        // flags.
        ChatContentKt.ChatDisclaimer(this.modifier, this.onClick, composer, androidx.compose.runtime.c_2.k0(7));
        return Unit.INSTANCE;
    }
}
