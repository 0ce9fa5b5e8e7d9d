/*
 * Wraps one of fourteen composable calls as a two-argument function of a composer and an Integer,
 * so the call can be rerun later with the arguments captured at construction. invoke casts the
 * first argument to the composer type and picks the call by classId. It casts target and content
 * to that call's parameter types and usually passes flags ORed with 1 through c_2.k0 as the flag
 * argument. The typed constructors fix classIds 7, 8 and 11, and the general constructor supplies
 * every other id, so the caller must pair each id with matching argument types.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.material3.P2_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;
import androidx.media3.common.O_2;

import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertKt;
import cc.frontrow.creator.components.designsystem.button.ButtonEnabledState;
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonKt;
import cc.frontrow.creator.data.model.user.UserRole;
import cc.frontrow.creator.data.rudder.TrackingConst;
import cc.frontrow.creator.data.rudder.events.ButtonScreen;
import cc.frontrow.creator.managers.menu.admin.AdminMenuActionUIHandlerComposableKt;
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager;
import cc.frontrow.creator.ui.admin.shorteditor.CreateShortViewModel;
import cc.frontrow.creator.ui.admin.shorteditor.EditShortViewModel;
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreen;
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreenParams;
import cc.frontrow.creator.ui.webview.WebViewComposableKt;

import app.bridge.PagingUtils;
import download.DownloadState;
import download.MediaDownloadMetadata;
import subscription.SubscriptionStatus;
import dialogs.DialogContent;
import account.AccountDeletionUtils;
import session.LocalUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable restart lambda; classId selects which composable is re-invoked.
public final class ActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 12 each have their own case, and any other value,
     * including 13, falls to the default branch.
     */
    public final int classId;
    /**
     * First argument handed to the selected call, whose runtime type must match that case's cast
     * or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Second argument handed to the selected call, under the same type rule as target.
     */
    public final Object content;
    /**
     * Bit flags that invoke ORs with 1 before passing through c_2.k0, so a stored 4 reaches it as
     * 5, except for classId 11, where this value is passed unchanged as a separate trailing
     * argument.
     */
    public final int flags;

    /**
     * General constructor: the caller chooses classId, so nothing checks that target and content
     * suit that id until invoke casts them.
     */
    public ActionLambda(Object target, Object content, int flags, int classId) {
        this.classId = classId;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Fixes classId 11, and flags here is forwarded to AccountDeletionSection as its own trailing
     * argument rather than being merged with 1.
     */
    public ActionLambda(q_2 target, UserRole content, int changed, int flags) {
        this.classId = 11;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Fixes classId 7, so invoke renders DefaultShortEditorScreen with this view model and these
     * params.
     */
    public ActionLambda(CreateShortViewModel target, ShortVideoEditorScreenParams content, int flags) {
        this.classId = 7;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Fixes classId 8, pairing the edit view model with EditShortScreen.
     */
    public ActionLambda(EditShortViewModel target, ShortVideoEditorScreenParams content, int flags) {
        this.classId = 8;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer, and any other type fails here before a branch
        // is chosen.
        j_2 composer = (j_2) obj;
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                SubscriptionStatus.LabelText((q_2) this.target, (String) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 1:
                ((Integer) obj2).getClass();
                DialogContent.ErrorDialog((Function0) this.target, (Function0) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 2:
                ((Integer) obj2).getClass();
                PagingUtils.PagingContent((androidx.paging.compose.c_2) this.target, (n_2) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 3:
                ((Integer) obj2).intValue();
                kotlin.reflect.full.a_2.e((DownloadState) this.target, (MediaDownloadMetadata) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 4:
                ((Integer) obj2).getClass();
                FrontrowAlertKt.SnackbarContent((n_2) this.target, (P2_2) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 5:
                ((Integer) obj2).getClass();
                FrontrowButtonKt.renderIfPresent((ButtonEnabledState) this.target, (a_2) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 6:
                ((Integer) obj2).getClass();
                AdminMenuActionUIHandlerComposableKt.AdminMenuActionUIHandler((AdminMenuManager) this.target, (Function1) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 7:
                ((Integer) obj2).getClass();
                ShortVideoEditorScreen.DefaultShortEditorScreen((CreateShortViewModel) this.target, (ShortVideoEditorScreenParams) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 8:
                ((Integer) obj2).getClass();
                ShortVideoEditorScreen.EditShortScreen((EditShortViewModel) this.target, (ShortVideoEditorScreenParams) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 9:
                ((Integer) obj2).getClass();
                WebViewComposableKt.ErrorScreen((r_2) this.target, (Function0) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 10:
                ((Integer) obj2).getClass();
                DialogContent.ProgressIndicatorWithBanner((Function1) this.target, (O_2) this.content, composer, c_2.k0(this.flags | 1));
                break;
            case 11:
                ((Integer) obj2).getClass();
                // Unlike every other case, the flag argument is built from the constant 1 alone,
                // and the stored flags travel separately as the last argument.
                AccountDeletionUtils.AccountDeletionSection((q_2) this.target, (UserRole) this.content, composer, c_2.k0(1), this.flags);
                break;
            case 12:
                ((Integer) obj2).getClass();
                LocalUserSession.ShortVideoCreatorFlow((ButtonScreen) this.target, (a_2) this.content, composer, c_2.k0(this.flags | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                // Reached for classId 13 and any out-of-range id, and an unexpected id still casts
                // target to TrackingConst.Event.Button.Component and fails if it is not one.
                LocalUserSession.CreatorModeButtonScreen((TrackingConst.Event.Button.Component) this.target, (a_2) this.content, composer, c_2.k0(this.flags | 1));
                break;
        }
        // Every branch returns Unit.INSTANCE, so callers get nothing back from the composable
        // itself.
        return Unit.INSTANCE;
    }
}
