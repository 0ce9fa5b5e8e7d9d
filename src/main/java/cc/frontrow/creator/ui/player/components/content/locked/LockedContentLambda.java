/*
 * Wraps the buttons content of a LockedContentState as a composable function. Both kind values act
 * the same: unless the low two bits of the changed value equal 2 and the composer's C() returns
 * true, it invokes buttons with the composer and 0; otherwise it calls S() on the composer.
 */
package cc.frontrow.creator.ui.player.components.content.locked;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LockedContentLambda implements Function2 {
    public final int kind;
    public final LockedContentState contentSlot;

    /**
     * The state comes first and kind second, the reverse of the field order.
     */
    public LockedContentLambda(LockedContentState contentSlot, int kind) {
        this.kind = kind;
        this.contentSlot = contentSlot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    // The changed value passed to buttons is always 0, not the incoming one.
                    this.contentSlot.buttons.invoke(composer, Integer.valueOf(0));
                } else {
                    ((ComposerImpl) composer).S();
                }
                return Unit.INSTANCE;
            default:
                // Identical test and calls to case 0.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
                    this.contentSlot.buttons.invoke(composer, Integer.valueOf(0));
                } else {
                    ((ComposerImpl) composer).S();
                }
                return Unit.INSTANCE;
        }
    }
}
