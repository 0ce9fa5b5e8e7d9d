/*
 * Maps kind 0 to 28, plus a fallback for every other value, to a zero-argument callback or factory
 * run by invoke. Most kinds return Unit.INSTANCE and so act as callbacks that do nothing. Others
 * return the result of c_2.V on Boolean.FALSE, Boolean.TRUE or a new PlayerSheetsState together
 * with T_2.g, a serializer for VanityUrlApiModel or IncomingExtensionFrameMessage, or a fresh view
 * id.
 */
package app.ui.compose2;

import android.view.View;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.c_2;

import cc.frontrow.creator.components.composable.PlayerSheetsState;
import cc.frontrow.creator.data.model.extensions.VanityUrlApiModel;
import cc.frontrow.creator.ui.extension.bridge.message.incoming.IncomingExtensionFrameMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    /**
     * Fixed at construction with no range check, so a negative value or anything above 28 reaches
     * the default branch.
     */
    public final int kind;

    public SwitchFunction0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 7, 8, 15 and 20 make this same call with Boolean.FALSE, and kind 26
                // makes it with Boolean.TRUE.
                return c_2.V(Boolean.FALSE, T_2.g);
            case 2:
                return VanityUrlApiModel.polymorphicSerializer();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return IncomingExtensionFrameMessage.serializer();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 8:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 21:
                return Unit.INSTANCE;
            case 22:
                // A new PlayerSheetsState is constructed on every invoke of kind 22.
                return c_2.V(new PlayerSheetsState(), T_2.g);
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return c_2.V(Boolean.TRUE, T_2.g);
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // View.generateViewId returns a new id on each call, so each invoke of the
                // fallback yields a different boxed Integer.
                return Integer.valueOf(View.generateViewId());
        }
    }
}
