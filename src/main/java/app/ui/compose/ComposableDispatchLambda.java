/*
 * Wraps one of many composable calls as a two-argument Function2: the constructor stores a kind
 * and four untyped values, and invoke(p0, p1) switches on the kind, casts those four values to the
 * parameter types of the chosen UI function, and calls it. Each call also receives p0, cast to
 * j_2, and an int produced by c_2.k0 as its last two arguments. The field names do not describe
 * roles; each case decides which field fills which parameter, so whoever builds an instance must
 * store values in the layout its kind expects. The casts run only inside invoke, so a mismatched
 * layout fails with ClassCastException when the lambda is invoked, not when it is built. invoke
 * always returns Unit.INSTANCE.
 */
package app.ui.compose;

import notifications.ActivitySection;

import androidx.compose.material3.E2_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;
import androidx.credentials.w_2;
import androidx.navigation.F_2;

import cc.frontrow.creator.components.composable.ComposableComponentsKt;
import cc.frontrow.creator.components.composable.download.DownloadProgressComposableKt;
import cc.frontrow.creator.components.composable.download.DownloadProgressComposableState;
import cc.frontrow.creator.data.model.ContentVisibility;
import cc.frontrow.creator.navigation.TVLogin;
import cc.frontrow.creator.ui.authentication.AuthViewModel;
import cc.frontrow.creator.ui.common.iam.InAppMessageComposableKt;
import cc.frontrow.creator.ui.downloads.MediaDownloadScreenKt;
import cc.frontrow.creator.ui.downloads.MediaDownloadViewModel;
import cc.frontrow.creator.ui.player.components.content.PlayerContentKt;
import cc.frontrow.creator.ui.player.components.content.livestream.chat.ChatContentKt;
import cc.frontrow.creator.ui.player.components.content.locked.LockedContentKt;
import cc.frontrow.creator.ui.settings.general.GeneralSettingsViewModel;
import cc.frontrow.creator.ui.settings.language.LanguageSelectionViewModel;
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsScreenKt;
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsViewModel;
import cc.frontrow.creator.ui.tvlogin.TvLoginScreenKt;

import com.launchdarkly.sdk.android.J;

import app.player.model.CommentViewItem;
import app.player.model.UserInformation;

import account.AccountDeletionUtils;
import app.comment.action.CommentPreviewSettings;
import composables.ComposableFunction3;
import dialogs.AgeVerificationDialog;
import modals.ModalComposablesKt;
import app.ui.compose2.ImagePreviewKt;
import product.Product;
import app.comments.ReportReason;
import tiers.ContentTier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.h_2;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 15 each have their own case; any other value,
     * including a negative one, falls through to the TvLoginScreen default.
     */
    public final int kind;
    /**
     * Passed as the first argument in every branch, usually cast to q_2 or n_2. Kind 1 reads it as
     * a List and kind 8 as a MediaDownloadViewModel instead.
     */
    public final Object scope;
    /**
     * Fills the second parameter in every branch, but its type changes per kind: a view model, a
     * Function0, a Product, a List, a String, a ContentTier and so on.
     */
    public final Object target;
    /**
     * Fills the third parameter in most branches, but the fourth in kinds 11, 9, 8 and 1, where
     * handler comes first.
     */
    public final Object extra;
    /**
     * Fills the fourth parameter in most branches and the third in kinds 11, 9, 8 and 1.
     */
    public final Object handler;

    /**
     * Stores its arguments in declared order (o to target, o2 to extra, o3 to handler) and takes
     * the kind from n2. scope is typed q_2 here, so kinds that cast scope to List or a view model
     * cannot be built through this constructor.
     */
    public ComposableDispatchLambda(final q_2 modifier, final Object o, final Object o2, final Object o3, final int n, final int n2) {
        this.kind = n2;
        this.scope = modifier;
        this.target = o;
        this.extra = o2;
        this.handler = o3;
    }
    
    /**
     * The third argument goes to handler and the fourth to extra, the reverse of the other
     * constructor. Here handler is a Function1, which matches the kinds that pass handler before
     * extra (11, 9, 8 and 1), each of which reads handler as a Function1.
     */
    public ComposableDispatchLambda(final Object scope, final Object target, final Function1 function1, final Object handler, final int n, final int n2) {
        this.kind = n2;
        this.scope = scope;
        this.target = target;
        this.handler = function1;
        this.extra = handler;
    }
    
    /**
     * p0 is never inspected here, only cast to j_2 and forwarded, and p1 is only type-checked. The
     * return value is fixed, so all the work is the side effect of the composable call.
     */
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            // Every branch first casts p1 to Integer and calls getClass on it, so a null p1 throws
            // NullPointerException and a non-Integer p1 throws ClassCastException before any UI
            // call. Beyond that check, p1 is not read.
            case 15: {
                ((Integer)p1).getClass();
                // Most branches pass 1 to c_2.k0. Kinds 9, 7, 5 and 0 pass 385 or 7 instead, so a
                // branch copied to a new kind must keep its own constant.
                final int k0 = androidx.compose.runtime.c_2.k0(1);
                MembershipOptionsScreenKt.MembershipOptionsScreen((n_2)this.scope, (MembershipOptionsViewModel)this.target, (Function2)this.extra, (Function0)this.handler, (androidx.compose.runtime.j_2)p0, k0);
                break;
            }
            case 14: {
                ((Integer)p1).getClass();
                final int k0 = androidx.compose.runtime.c_2.k0(1);
                // Here target is a Function0 rather than a view model, and the two view models sit
                // in extra and handler, in that order.
                w_2.e((n_2)this.scope, (Function0)this.target, (GeneralSettingsViewModel)this.extra, (LanguageSelectionViewModel)this.handler, (androidx.compose.runtime.j_2)p0, k0);
                break;
            }
            case 13: {
                ((Integer)p1).getClass();
                final int k0 = androidx.compose.runtime.c_2.k0(1);
                final q_2 modifier = (q_2)this.scope;
                final Function0 function0 = (Function0)this.target;
                // target and extra are both Function0 and are passed in that order. Swapping them
                // when building the instance would swap the two callbacks without any cast error.
                final Function0 function2 = (Function0)this.extra;
                final String s = (String)this.handler;
                LockedContentKt.LockedContent(modifier, function0, function2, s, (androidx.compose.runtime.j_2)p0, k0);
                break;
            }
            case 12: {
                ((Integer)p1).getClass();
                final int k2 = androidx.compose.runtime.c_2.k0(1);
                final CommentViewItem commentViewItem = (CommentViewItem)this.target;
                final CommentPreviewSettings commentPreviewSettings = (CommentPreviewSettings)this.extra;
                final Function1 function3 = (Function1)this.handler;
                // This is one of the few branches where extra and handler hold unrelated types
                // (CommentPreviewSettings and Function1), so a wrong layout here fails fast with
                // ClassCastException.
                ChatContentKt.CommentItem((q_2)this.scope, commentViewItem, commentPreviewSettings, (Function1)function3, (androidx.compose.runtime.j_2)p0, k2);
                break;
            }
            case 11: {
                ((Integer)p1).getClass();
                final int k3 = androidx.compose.runtime.c_2.k0(1);
                final Function1 function4 = (Function1)this.handler;
                final Function0 function5 = (Function0)this.extra;
                // The Function1 in handler is passed before the Function0 in extra, reversing the
                // usual extra-then-handler order.
                PlayerContentKt.showProductItem((q_2)this.scope, (Product)this.target, (Function1)function4, (Function0)function5, (androidx.compose.runtime.j_2)p0, k3);
                break;
            }
            case 10: {
                ((Integer)p1).getClass();
                final int k4 = androidx.compose.runtime.c_2.k0(1);
                final n_2 modifier2 = (n_2)this.scope;
                final E2_2 e2_2 = (E2_2)this.target;
                final Function0 function6 = (Function0)this.extra;
                final UserInformation userInformation = (UserInformation)this.handler;
                ModalComposablesKt.UserInformationSheet(modifier2, (E2_2)e2_2, (Function0)function6, userInformation, (androidx.compose.runtime.j_2)p0, k4);
                break;
            }
            case 9: {
                ((Integer)p1).getClass();
                final int k5 = androidx.compose.runtime.c_2.k0(385);
                final Function1 function7 = (Function1)this.handler;
                final ReportReason reportReason = (ReportReason)this.extra;
                // The Function1 in handler precedes the ReportReason in extra, and this branch
                // alone passes 385 to c_2.k0.
                AgeVerificationDialog.ReasonList((n_2)this.scope, (List)this.target, (Function1)function7, (ReportReason)reportReason, (androidx.compose.runtime.j_2)p0, k5);
                break;
            }
            case 8: {
                ((Integer)p1).getClass();
                final int k6 = androidx.compose.runtime.c_2.k0(1);
                final Function1 function8 = (Function1)this.handler;
                final h_2 h_2 = (h_2)this.extra;
                // scope holds the view model itself, and the h_2 kept in extra is passed after the
                // Function1 from handler.
                MediaDownloadScreenKt.MediaDownloadScreen((MediaDownloadViewModel)this.scope, (Function0)this.target, (Function1)function8, h_2, (androidx.compose.runtime.j_2)p0, k6);
                break;
            }
            case 7: {
                ((Integer)p1).getClass();
                final int k7 = androidx.compose.runtime.c_2.k0(7);
                final ComposableFunction3 composableFunction3 = (ComposableFunction3)this.extra;
                final androidx.compose.runtime.internal.a_2 getDarkThemeFunction = (androidx.compose.runtime.internal.a_2)this.handler;
                // extra must be a ComposableFunction3 and handler an
                // androidx.compose.runtime.internal.a_2. Both casts are checked only when this
                // branch runs.
                InAppMessageComposableKt.IamContainer((q_2)this.scope, (Function0)this.target, composableFunction3, (androidx.compose.runtime.internal.a_2)getDarkThemeFunction, (androidx.compose.runtime.j_2)p0, k7);
                break;
            }
            case 6: {
                ((Integer)p1).getClass();
                final int k8 = androidx.compose.runtime.c_2.k0(1);
                final Function0 function9 = (Function0)this.extra;
                final Function0 function10 = (Function0)this.handler;
                // extra and handler are both Function0, so their order when building the instance
                // alone decides which callback lands in which parameter.
                DownloadProgressComposableKt.DownloadStateIcon((n_2)this.scope, (DownloadProgressComposableState)this.target, (Function0)function9, (Function0)function10, (androidx.compose.runtime.j_2)p0, k8);
                break;
            }
            case 5: {
                ((Integer)p1).getClass();
                final int k9 = androidx.compose.runtime.c_2.k0(7);
                final Function0 function11 = (Function0)this.extra;
                final Function0 function12 = (Function0)this.handler;
                // All three stored callbacks are Function0, so a reordering of target, extra and
                // handler goes undetected by the casts.
                ComposableComponentsKt.ActionButtons((q_2)this.scope, (Function0)this.target, (Function0)function11, (Function0)function12, (androidx.compose.runtime.j_2)p0, k9);
                break;
            }
            case 4: {
                ((Integer)p1).getClass();
                final int k10 = androidx.compose.runtime.c_2.k0(1);
                final Function0 function13 = (Function0)this.extra;
                final Function0 function14 = (Function0)this.handler;
                // This branch calls J.i with the AuthViewModel from target and the two Function0
                // values from extra then handler.
                J.i((n_2)this.scope, (AuthViewModel)this.target, (Function0)function13, (Function0)function14, (androidx.compose.runtime.j_2)p0, k10);
                break;
            }
            case 3: {
                ((Integer)p1).getClass();
                final int k11 = androidx.compose.runtime.c_2.k0(1);
                final String s2 = (String)this.extra;
                final Function0 function15 = (Function0)this.handler;
                // target and extra are both read as String and passed in that order, followed by
                // the Function0 from handler.
                kotlin.reflect.full.a_2.q((n_2)this.scope, (String)this.target, s2, function15, (androidx.compose.runtime.j_2)p0, k11);
                break;
            }
            case 2: {
                ((Integer)p1).getClass();
                final int k12 = androidx.compose.runtime.c_2.k0(1);
                final Function0 function16 = (Function0)this.extra;
                final Function0 function17 = (Function0)this.handler;
                ImagePreviewKt.ImagePreview((q_2)this.scope, (ContentTier)this.target, function16, function17, (androidx.compose.runtime.j_2)p0, k12);
                break;
            }
            case 1: {
                ((Integer)p1).getClass();
                final int k13 = androidx.compose.runtime.c_2.k0(1);
                final Function1 function18 = (Function1)this.handler;
                final Function1 function19 = (Function1)this.extra;
                // handler and extra are both Function1 and are passed in that order, so exchanging
                // them swaps the two callbacks silently.
                AccountDeletionUtils.VisibilityOptions((List)this.scope, (ContentVisibility)this.target, (Function1)function18, (Function1)function19, (androidx.compose.runtime.j_2)p0, k13);
                break;
            }
            case 0: {
                ((Integer)p1).getClass();
                // extra is cast to Function2 and handler to Function1, and c_2.k0 receives 7, with
                // the result computed inline rather than in a local.
                org.slf4j.helpers.c_2.c((q_2)this.scope, (ActivitySection)this.target, (Function2)this.extra, (Function1)this.handler, (androidx.compose.runtime.j_2)p0, androidx.compose.runtime.c_2.k0(7));
                break;
            }
            default: {
                ((Integer)p1).getClass();
                final int k14 = androidx.compose.runtime.c_2.k0(1);
                final F_2 f_2 = (F_2)this.extra;
                final Function0 function20 = (Function0)this.handler;
                TvLoginScreenKt.TvLoginScreen((q_2)this.scope, (TVLogin)this.target, f_2, function20, (androidx.compose.runtime.j_2)p0, k14);
                break;
            }
        }
        // Every path returns Unit.INSTANCE, so the Function2 result carries nothing from the
        // composable call.
        return Unit.INSTANCE;
    }
}
