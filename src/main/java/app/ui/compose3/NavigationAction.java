/*
 * Turns a navigation request into a no-argument function. The kind fixed at construction picks
 * which callback on the shared NavActions holder receives the stored controller.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final NavActions holder;
    public final androidx.navigation.m_2 navController;

    public NavigationAction(NavActions navActions, androidx.navigation.m_2 navController, int kind) {
        this.kind = kind;
        this.holder = navActions;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 differ only in the Boolean passed, and 2 and 3 behave the same. Any other
        // kind, for example 4, calls resetPasswordAction.
        switch (this.kind) {
            case 0:
                this.holder.authAction.invoke(this.navController, Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.holder.authAction.invoke(this.navController, Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.holder.popBackAction.invoke(this.navController);
                return Unit.INSTANCE;
            case 3:
                this.holder.popBackAction.invoke(this.navController);
                return Unit.INSTANCE;
            default:
                this.holder.resetPasswordAction.invoke(this.navController);

                return Unit.INSTANCE;
        }
    }
}
