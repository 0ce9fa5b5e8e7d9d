/*
 * Stores the arguments of MoreOptionsDialogKt.MoreOptionsDialog so the dialog can be composed
 * again later through a Function2 of Composer and Integer. The download menu, share manager and
 * admin manager arrive under their own types and are held in fields typed o0_2. At call time they
 * are cast back to DownloadMenu, ShareItemManager and AdminMenuManager. Every variant branch makes
 * the same call and sends this.$$changed | 1 to c_2.k0.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.lifecycle.o0_2;

import cc.frontrow.creator.managers.menu.admin.AdminMenuManager;
import cc.frontrow.creator.managers.menu.download.DownloadMenu;
import share.ShareItemManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposeLambda implements Function2 {
    public final o0_2 $adminState;
    public final o0_2 $downloadManager;
    public final Function0 $onDismiss;
    public final Function1 $onNavigate;
    public final MoreOptionsDialogData $viewModel;
    public final o0_2 $userState;
    public final int variant;
    public final int $$changed;

    public BottomSheetComposeLambda(MoreOptionsDialogData viewModel, Function1 onNavigate, DownloadMenu downloadMenu, ShareItemManager shareItemManager, AdminMenuManager adminMenuManager, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$onNavigate = onNavigate;
        // Each manager must also be an o0_2, because a non-null manager that is not one throws
        // ClassCastException here when the lambda is built, not when it runs.
        this.$downloadManager = (o0_2) downloadMenu;
        // $userState holds the ShareItemManager and $adminState the AdminMenuManager, and they are
        // cast back in that pairing in invoke().
        this.$userState = (o0_2) shareItemManager;
        this.$adminState = (o0_2) adminMenuManager;
        this.$onDismiss = onDismiss;
        // Kept so it can be OR-ed with 1 before every call.
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                num.intValue();
                // For example, changed 0 gives c_2.k0(1), changed 6 gives 6 | 1 = 7, and changed 7
                // stays 7.
                MoreOptionsDialogKt.MoreOptionsDialog(this.$viewModel, this.$onNavigate, (DownloadMenu) this.$downloadManager, (ShareItemManager) this.$userState, (AdminMenuManager) this.$adminState, this.$onDismiss, composer, c_2.k0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                MoreOptionsDialogKt.MoreOptionsDialog(this.$viewModel, this.$onNavigate, (DownloadMenu) this.$downloadManager, (ShareItemManager) this.$userState, (AdminMenuManager) this.$adminState, this.$onDismiss, composer, c_2.k0(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                MoreOptionsDialogKt.MoreOptionsDialog(this.$viewModel, this.$onNavigate, (DownloadMenu) this.$downloadManager, (ShareItemManager) this.$userState, (AdminMenuManager) this.$adminState, this.$onDismiss, composer, c_2.k0(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
