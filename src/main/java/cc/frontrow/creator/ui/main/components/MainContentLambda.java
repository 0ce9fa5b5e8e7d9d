/*
 * Composable wrapper whose constructor picks one of two targets. Variant 0 forwards a modifier,
 * two strings, two ints and two flags to a_2.b. Variant 1 forwards a PlayerItem, two flags, a
 * Function0 and a defaults value to PlayerContentKt.PlayerItemContent. Both variants share the
 * same fields, so subject and extra are typed Object and invoke casts them back according to
 * variant.
 */
package cc.frontrow.creator.ui.main.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.ui.player.components.content.PlayerContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.player.model.PlayerItem;

public final class MainContentLambda implements Function2 {
    /**
     * Only 0 or 1 is ever set. The value is fixed by whichever constructor ran and selects the
     * branch in invoke.
     */
    public final int variant;
    public final Modifier modifier;
    public final Object subject;
    public final int primaryInt;
    public final int secondaryInt;
    public final boolean primaryFlag;
    public final Object extra;
    public final boolean secondaryFlag;

    /**
     * Variant 0 constructor. Subject and extra must be Strings, because invoke casts both to
     * String.
     */
    public MainContentLambda(Modifier modifier, String subject, int primaryInt, int secondaryInt, boolean primaryFlag,
            String extra, boolean secondaryFlag, int mask) {
        this.variant = 0;
        this.modifier = modifier;
        this.subject = subject;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
        this.primaryFlag = primaryFlag;
        this.extra = extra;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The value given to k0 here is the constant 1, not taken from any field.
                    int changed = androidx.compose.runtime.c_2.k0(1);
                    String text = (String) this.extra;
                    boolean flag = this.secondaryFlag;
                    kotlin.reflect.full.a_2.b(this.modifier, (String) subject, primaryInt, this.secondaryInt,
                            primaryFlag, text, flag, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // In variant 1, primaryInt carries the caller's changed bits and gets bit 0
                    // ORed in before k0; for example, 6 becomes 7. secondaryInt is passed as the
                    // final defaults argument.
                    int changed = androidx.compose.runtime.c_2.k0(primaryInt | 1);
                    Function0 action = (Function0) this.extra;
                    int defaults = this.secondaryInt;
                    PlayerContentKt.PlayerItemContent(this.modifier, (PlayerItem) subject, primaryFlag,
                            this.secondaryFlag, action, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 constructor. Subject must be a PlayerItem and extra a Function0, to match the
     * casts in invoke.
     */
    public MainContentLambda(Modifier modifier, PlayerItem subject, boolean primaryFlag, boolean secondaryFlag,
            Function0 extra, int primaryInt, int secondaryInt) {
        this.variant = 1;
        this.modifier = modifier;
        this.subject = subject;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.extra = extra;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }
}
