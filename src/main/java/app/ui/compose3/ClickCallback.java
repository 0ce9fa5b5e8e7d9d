/*
 * Adapts a one-argument callback into a no-argument function whose call passes a fixed value
 * chosen by an integer code. The code is fixed at construction, and invoke() picks the value from
 * it: a Boolean for many codes, a reset event, a string constant, or one of several singleton
 * action objects. Every branch returns Unit, so the caller gets Kotlin's no-result value whatever
 * the callback does.
 */
package app.ui.compose3;

import cc.frontrow.creator.navigation.NoOpDeeplinkAction;
import cc.frontrow.creator.ui.authentication.sso.SsoDismissEvent;
import cc.frontrow.creator.ui.authentication.sso.SsoSubmitEvent;
import cc.frontrow.creator.ui.common.iam.IamDismissAction;
import cc.frontrow.creator.ui.details.common.CloseCommentsAction;
import cc.frontrow.creator.ui.details.common.CloseShopAction;
import cc.frontrow.creator.ui.details.common.LockedContentAction;
import cc.frontrow.creator.ui.details.common.NoOpModalAction;
import cc.frontrow.creator.ui.details.common.ShowInfoSheetAction;
import cc.frontrow.creator.ui.details.common.UpgradePromptAction;
import events.ResetEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallback implements Function0 {

    /**
     * Case code for invoke(). Codes 0 to 28 have their own branches, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Raw Function1, so the argument type is not checked here. The callback must accept whatever
     * value its code sends: a Boolean for codes like 0 or 13, and an action object for others.
     */
    public final Function1 callback;

    public ClickCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Several codes send identical values, so distinct codes can share behaviour. For example
        // 0, 2, 7, 9, 10 and 14 all send false, and 17 to 20 all send IamDismissAction. Changing
        // one branch does not affect the others.
        switch (this.kind) {
            case 0:
                // Declared once here and reused by later branches through the shared local. Case
                // labels share one switch scope, which is why later cases assign to it without
                // redeclaring it.
                Boolean value = false;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 1:
                value = true;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 2:
                value = false;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 3:
                value = true;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 4:
                ResetEvent action = ResetEvent.INSTANCE;
                callback.invoke(action);
                return kotlin.Unit.INSTANCE;
            case 5:
                action = ResetEvent.INSTANCE;
                callback.invoke(action);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Passes a string constant rather than an object, so the callback for code 6 must
                // accept a String.
                callback.invoke("");
                return kotlin.Unit.INSTANCE;
            case 7:
                value = false;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 8:
                value = true;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 9:
                value = false;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 10:
                value = false;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 11:
                value = true;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 12:
                NoOpDeeplinkAction action2 = NoOpDeeplinkAction.INSTANCE;
                callback.invoke(action2);
                return kotlin.Unit.INSTANCE;
            case 13:
                value = true;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 14:
                value = false;
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 15:
                // Codes 15 and 16 send the SsoSubmitEvent and SsoDismissEvent singletons
                // respectively.
                SsoSubmitEvent action3 = SsoSubmitEvent.INSTANCE;
                callback.invoke(action3);
                return kotlin.Unit.INSTANCE;
            case 16:
                SsoDismissEvent action4 = SsoDismissEvent.INSTANCE;
                callback.invoke(action4);
                return kotlin.Unit.INSTANCE;
            case 17:
                IamDismissAction action5 = IamDismissAction.INSTANCE;
                callback.invoke(action5);
                return kotlin.Unit.INSTANCE;
            case 18:
                action5 = IamDismissAction.INSTANCE;
                callback.invoke(action5);
                return kotlin.Unit.INSTANCE;
            case 19:
                action5 = IamDismissAction.INSTANCE;
                callback.invoke(action5);
                return kotlin.Unit.INSTANCE;
            case 20:
                action5 = IamDismissAction.INSTANCE;
                callback.invoke(action5);
                return kotlin.Unit.INSTANCE;
            case 21:
                ShowInfoSheetAction action6 = ShowInfoSheetAction.INSTANCE;
                callback.invoke(action6);
                return kotlin.Unit.INSTANCE;
            case 22:
                LockedContentAction action7 = LockedContentAction.INSTANCE;
                callback.invoke(action7);
                return kotlin.Unit.INSTANCE;
            case 23:
                NoOpModalAction action8 = NoOpModalAction.INSTANCE;
                callback.invoke(action8);
                return kotlin.Unit.INSTANCE;
            case 24:
                CloseCommentsAction action9 = CloseCommentsAction.INSTANCE;
                callback.invoke(action9);
                return kotlin.Unit.INSTANCE;
            case 25:
                UpgradePromptAction action10 = UpgradePromptAction.INSTANCE;
                callback.invoke(action10);
                return kotlin.Unit.INSTANCE;
            case 26:
                action9 = CloseCommentsAction.INSTANCE;
                callback.invoke(action9);
                return kotlin.Unit.INSTANCE;
            case 27:
                action7 = LockedContentAction.INSTANCE;
                callback.invoke(action7);
                return kotlin.Unit.INSTANCE;
            case 28:
                action10 = UpgradePromptAction.INSTANCE;
                callback.invoke(action10);
                return kotlin.Unit.INSTANCE;
            // Reached by 29 or any other unlisted code, for example -1 or 100, and each of them
            // sends CloseShopAction.
            default:
                CloseShopAction action11 = CloseShopAction.INSTANCE;
                callback.invoke(action11);
                return kotlin.Unit.INSTANCE;
        }
    }
}
