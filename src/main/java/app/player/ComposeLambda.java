/*
 * Compose content lambda that stores five values and a variant, then on invoke draws one of ten
 * composables with those values. invoke receives a composer and an Integer. It casts the stored
 * fields to the types the chosen composable expects and passes them together with the composer and
 * a value from c_2.k0, then returns Unit. The constructors differ only in parameter order and
 * static types. Every field is filled the same way, so the variant chosen by the caller must match
 * the values supplied.
 */
package app.player;

import androidx.compose.animation.Y_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.H0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;
import androidx.navigation.F_2;
import androidx.work.t;

import app.contentinfo.ContentDetail;
import app.ui.compose.ComposableFunction3;

import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState;
import cc.frontrow.creator.data.model.page.ContentType;
import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.ui.activity.ActivityScreenComposableKt;
import cc.frontrow.creator.ui.activity.ActivityScreenViewModel;
import cc.frontrow.creator.ui.admin.uploadfailed.UploadFailedScreen;
import cc.frontrow.creator.ui.admin.uploadfailed.UploadFailedViewModel;
import cc.frontrow.creator.ui.common.bottomsheet.UpsellPromptBottomSheetKt;
import cc.frontrow.creator.ui.common.iam.InAppMessageComposableKt;
import cc.frontrow.creator.ui.player.shorts.ShortsViewModel;
import cc.frontrow.creator.ui.player.shorts.SingleShortComposableKt;
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships.ChangeMembershipListScreenKt;
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships.ChangeMembershipViewModel;
import cc.frontrow.creator.ui.tvlogin.TvLoginComposablesKt;

import java.net.URL;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Values 0 to 8 pick a specific composable; any other value, including negatives, reaches the
     * default branch. A value that does not fit the selected cast fails with ClassCastException
     * when invoke runs, not at construction.
     */
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Typed as kotlin.Function because variant 2 casts it to Function1 while every other branch
     * casts it to Function0.
     */
    public final kotlin.Function callback;
    public final Object lastArg;

    /**
     * firstArg is typed n_2 here, matching the branches that cast firstArg to n_2 (variants 0, 1,
     * 2, 3 and 6).
     */
    public ComposeLambda(n_2 firstArg, Object secondArg, Object thirdArg, kotlin.Function callback, Object lastArg, int flags, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.lastArg = lastArg;
    }

    /**
     * Every branch unboxes the Integer and discards the result, so a null or non-Integer second
     * argument throws before any composable is called.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                j_2 composer = (j_2) obj;
                ((Integer) obj2).intValue();
                t.f((n_2) this.firstArg, (Y_2) this.secondArg, (androidx.compose.animation.n_2) this.thirdArg, (Function0) this.callback, (VideoPlayerViewModel) this.lastArg, composer, androidx.compose.runtime.c_2.k0(1));
                return Unit.INSTANCE;
            case 1:
                j_2 composer2 = (j_2) obj;
                ((Integer) obj2).intValue();
                // lastArg is passed before callback here, so the stored order does not match the
                // call order.
                ActivityScreenComposableKt.ActivityScreenComposable((n_2) this.firstArg, (ActivityScreenViewModel) this.secondArg, (H0_2) this.thirdArg, (r0_2) this.lastArg, (Function0) this.callback, composer2, androidx.compose.runtime.c_2.k0(1));
                return Unit.INSTANCE;
            case 2:
                j_2 composer3 = (j_2) obj;
                ((Integer) obj2).intValue();
                UploadFailedScreen.UploadFailedScreen((n_2) this.firstArg, (UploadFailedViewModel) this.secondArg, (URL) this.thirdArg, (Function1) this.callback, (Function1) this.lastArg, composer3, androidx.compose.runtime.c_2.k0(1));
                return Unit.INSTANCE;
            case 3:
                j_2 composer4 = (j_2) obj;
                ((Integer) obj2).intValue();
                UpsellPromptBottomSheetKt.DownloadItemContent((n_2) this.firstArg, (ContentDetail) this.secondArg, (MediaPlayerHost) this.thirdArg, (Function0) this.callback, (Function1) this.lastArg, composer4, androidx.compose.runtime.c_2.k0(1));
                return Unit.INSTANCE;
            case 4:
                j_2 composer5 = (j_2) obj;
                ((Integer) obj2).intValue();
                // callback is passed third here, ahead of thirdArg and lastArg, unlike most
                // branches.
                InAppMessageComposableKt.FullSheetContent((q_2) this.firstArg, (URL) this.secondArg, (Function0) this.callback, (ComposableFunction3) this.thirdArg, (androidx.compose.runtime.internal.a_2) this.lastArg, composer5, androidx.compose.runtime.c_2.k0(7));
                return Unit.INSTANCE;
            case 5:
                j_2 composer6 = (j_2) obj;
                ((Integer) obj2).intValue();
                // callback is passed first here, then the four stored arguments in field order.
                SingleShortComposableKt.ShortsScreen((Function0) this.callback, (Function1) this.firstArg, (ShortsViewModel) this.secondArg, (Function1) this.thirdArg, (String) this.lastArg, composer6, androidx.compose.runtime.c_2.k0(1));
                return Unit.INSTANCE;
            case 6:
                j_2 composer7 = (j_2) obj;
                ((Integer) obj2).intValue();
                ChangeMembershipListScreenKt.ChangeMembershipListScreen((n_2) this.firstArg, (ChangeMembershipViewModel) this.secondArg, (Function0) this.callback, (Function2) this.thirdArg, (Function0) this.lastArg, composer7, androidx.compose.runtime.c_2.k0(1));
                return Unit.INSTANCE;
            case 7:
                j_2 composer8 = (j_2) obj;
                ((Integer) obj2).intValue();
                TvLoginComposablesKt.CodeInputRow((q_2) this.firstArg, (androidx.compose.runtime.snapshots.n_2) this.secondArg, (ArrayList) this.thirdArg, (Function2) this.lastArg, (Function0) this.callback, composer8, androidx.compose.runtime.c_2.k0(3127));
                return Unit.INSTANCE;
            case 8:
                j_2 composer9 = (j_2) obj;
                ((Integer) obj2).intValue();
                TvLoginComposablesKt.TvLoginScreen((q_2) this.firstArg, (Function0) this.callback, (String) this.secondArg, (String) this.thirdArg, (Function0) this.lastArg, composer9, androidx.compose.runtime.c_2.k0(7));
                return Unit.INSTANCE;
            // Needs firstArg to be an F_2, secondArg a String, thirdArg a ContentType and lastArg
            // a FrontrowAlertState.
            default:
                j_2 composer10 = (j_2) obj;
                ((Integer) obj2).intValue();
                com.google.firebase.b_2.f((F_2) this.firstArg, (Function0) this.callback, (String) this.secondArg, (ContentType) this.thirdArg, (FrontrowAlertState) this.lastArg, composer10, androidx.compose.runtime.c_2.k0(32769));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes lastArg before callback, which is typed Function0, so this constructor only fits
     * branches that cast callback to Function0.
     */
    public ComposeLambda(q_2 firstArg, Object secondArg, Object thirdArg, Object lastArg, Function0 callback, int flags, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.lastArg = lastArg;
        this.callback = callback;
    }

    /**
     * Here thirdArg and lastArg must themselves be function values, and callback comes third in
     * the parameter list.
     */
    public ComposeLambda(q_2 firstArg, Object secondArg, Function0 callback, kotlin.Function thirdArg, kotlin.Function lastArg, int flags, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.thirdArg = thirdArg;
        this.lastArg = lastArg;
    }

    /**
     * secondArg is typed String, the type that variant 8 and the default branch cast it to.
     */
    public ComposeLambda(Object firstArg, Function0 callback, String secondArg, Object thirdArg, Object lastArg, int flags, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.callback = callback;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.lastArg = lastArg;
    }

    /**
     * Fixes variant 5, and each parameter type matches a cast in that branch, so this form cannot
     * cause a ClassCastException.
     */
    public ComposeLambda(Function0 callback, Function1 firstArg, ShortsViewModel secondArg, Function1 thirdArg, String lastArg, int flags) {
        this.variant = 5;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.lastArg = lastArg;
    }
}
