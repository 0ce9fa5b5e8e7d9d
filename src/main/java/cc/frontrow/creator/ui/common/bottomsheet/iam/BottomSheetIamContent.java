/*
 * Implements four composable bodies in one Function2, and variant picks which one runs. Variant 0
 * shows an in-app message with a remembered action handler, 1 shows an unlock button for locked
 * content, 2 shows the TV login screen, and any other value shows a manage-plan text button. Each
 * body first tests the incoming flags and the composer, and either draws or calls S() instead.
 * Each body builds its click handler once and reuses it until one of the values it checks reports
 * a change. The four Object fields are cast per variant, so their types must match the variant
 * chosen at construction.
 */
package cc.frontrow.creator.ui.common.bottomsheet.iam;

import app.ui.compose3.ActionLambda;

import android.content.Context;

import androidx.compose.foundation.layout.F0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.U0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.m_2;

import cc.frontrow.creator.components.designsystem.button.DesignSystemButtonKt;
import cc.frontrow.creator.components.designsystem.button.PrimaryButtonStyle;
import cc.frontrow.creator.components.designsystem.button.SecondaryButtonStyle;
import cc.frontrow.creator.navigation.InAppMessage2;
import cc.frontrow.creator.navigation.TVLogin;
import cc.frontrow.creator.ui.common.iam.InAppMessageComposableKt;
import cc.frontrow.creator.ui.player.components.content.locked.LockedBannerContent;
import cc.frontrow.creator.ui.player.shorts.ShortsActionRunner;
import cc.frontrow.creator.ui.tvlogin.TvLoginComposablesKt;
import cc.frontrow.creator.ui.tvlogin.TvLoginNavigation;

import app.membership.ActivePlan;
import app.ui.theme.SpacingTokens;
import app.ui.theme.ThemeLocals;

import delegate.ActivityRef;

import com.google.firebase.b_2;

import dispatch.ActionDispatcher;
import analytics.AnalyticsTracker;
import subscription.ManagePlanAction;

import java.net.URI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several composable lambdas share this class; the variant picks the body and the meaning of the captured values.
public final class BottomSheetIamContent implements Function2 {
    /**
     * Cases 0, 1 and 2 each have their own body; every other value runs the manage-plan button
     * body.
     */
    public final int variant;

    /**
     * Holds an InAppMessage2 for variant 0, the unlock label String for 1, a TVLogin route for 2,
     * and an ActivePlan otherwise.
     */
    public final Object subject;

    /**
     * Holds a Function0 for variants 0 to 2; for the default variant it is cast to the Modifier of
     * the button.
     */
    public final Object callback;

    /**
     * Holds an InAppMessageViewModel for variant 0, an ActivityRef for 1, a TvLoginNavigation for
     * 2, and a Function1 otherwise.
     */
    public final Object handler;

    /**
     * Holds an ActionDispatcher for variant 0, a URI for 1, an m_2 for 2, and an AnalyticsTracker
     * otherwise.
     */
    public final Object extra;

    /**
     * Stores the values without checking them against the variant, so a mismatch only shows up as
     * a ClassCastException in invoke.
     */
    public BottomSheetIamContent(Object subject, Object callback, Object handler, Object extra, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.callback = callback;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the flags Integer, and unboxing it throws if it is null.
        Integer num = (Integer) obj2;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = num.intValue();
                // The body draws unless the low two bits equal 2 and C() returns true. For
                // example, flags 6 has low bits 2 and may skip, while flags 1 has low bits 1 and
                // always draws.
                if ((flags & 3) != 2 || !((ComposerImpl) composer).C()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.Y(-1596712073);
                    Function0 function0 = (Function0) this.callback;
                    // The non-short-circuit | makes all four checks run on every pass, instead of
                    // stopping at the first true one.
                    boolean changed = composerImpl.f(function0) | composerImpl.h((InAppMessageViewModel) this.handler) | composerImpl.h((InAppMessage2) this.subject) | composerImpl.f((ActionDispatcher) this.extra);
                    Object remembered = composerImpl.O();
                    // A new InAppMessageActionHandler is built and handed to i0 when any check is
                    // true or O() returned i_2.a; otherwise the earlier handler is reused.
                    if (changed || remembered == i_2.a) {
                        remembered = new InAppMessageActionHandler(function0, (InAppMessageViewModel) this.handler, (InAppMessage2) this.subject, (ActionDispatcher) this.extra);
                        composerImpl.i0(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl.q(false);
                    // The message is drawn with the remembered handler as its action callback.
                    InAppMessageComposableKt.InAppMessageComposable((InAppMessage2) this.subject, function1, null, composer, 0);
                } else {
                    ((ComposerImpl) composer).S();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = num.intValue();
                if ((flags2 & 3) != 2 || !((ComposerImpl) composer2).C()) {
                    // A null label draws nothing at all, and S() is not called either.
                    if (((String) this.subject) != null) {
                        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                        // The Context is read before the check so it can take part in it; a
                        // different Context leads to a new ActionLambda.
                        Context context = (Context) composerImpl2.k(AndroidCompositionLocals_androidKt.b);
                        composerImpl2.Y(882820304);
                        boolean changed2 = composerImpl2.h((ActivityRef) this.handler) | composerImpl2.h((URI) this.extra) | composerImpl2.h(context);
                        Function0 function02 = (Function0) this.callback;
                        boolean changed2WithCallback = changed2 | composerImpl2.f(function02);
                        Object remembered2 = composerImpl2.O();
                        if (changed2WithCallback || remembered2 == i_2.a) {
                            // ActionLambda receives the activity, URI, Context and callback, plus
                            // the fixed selector 7.
                            remembered2 = new ActionLambda((ActivityRef) this.handler, (URI) this.extra, context, function02, 7);
                            composerImpl2.i0(remembered2);
                        }
                        composerImpl2.q(false);
                        LockedBannerContent.INSTANCE.showUnlockButton((Function0) remembered2, (String) this.subject, composer2, 3072);
                    }
                } else {
                    ((ComposerImpl) composer2).S();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = num.intValue();
                if ((flags3 & 3) != 2 || !((ComposerImpl) composer3).C()) {
                    // TvLoginScreen gets a modifier from F0_2.d with 1.0F, the dismiss callback,
                    // and the primary and secondary text of the route.
                    Modifier modifier = F0_2.d(androidx.compose.ui.n_2.a, 1.0F);
                    String str = ((TVLogin) this.subject).primaryText;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    composerImpl3.Y(1190271559);
                    boolean changed3 = composerImpl3.f((TvLoginNavigation) this.handler) | composerImpl3.h((m_2) this.extra);
                    Object remembered3 = composerImpl3.O();
                    if (changed3 || remembered3 == i_2.a) {
                        // The runner captures only the navigation and the navigator; the callback
                        // field goes to the screen separately.
                        remembered3 = new ShortsActionRunner(7, (TvLoginNavigation) this.handler, (m_2) this.extra);
                        composerImpl3.i0(remembered3);
                    }
                    Function0 function03 = (Function0) remembered3;
                    composerImpl3.q(false);
                    TvLoginComposablesKt.TvLoginScreen(modifier, (Function0) this.callback, str, ((TVLogin) this.subject).secondaryText, function03, composer3, 6);
                } else {
                    ((ComposerImpl) composer3).S();
                }
                break;
            default:
                Composer composer4 = (Composer) obj;
                if ((num.intValue() & 3) != 2 || !((ComposerImpl) composer4).C()) {
                    ActivePlan activePlan = (ActivePlan) this.subject;
                    // A hidden plan draws nothing, not even the spacing.
                    if (!activePlan.isHidden()) {
                        androidx.compose.ui.n_2 modifierCompanion = androidx.compose.ui.n_2.a;
                        U0_2 spacingLocal = ThemeLocals.LocalSpacing;
                        // The buttonSpacing of the theme, read through ThemeLocals.LocalSpacing,
                        // is passed through F0_2.q and b_2.e before either button.
                        androidx.compose.foundation.layout.b_2.e(composer4, F0_2.q(modifierCompanion, ((SpacingTokens) ((ComposerImpl) composer4).k(spacingLocal)).buttonSpacing));
                        T_2 empty = i_2.a;
                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.extra;
                        Function1 function1 = (Function1) this.handler;
                        // A plan that is not cancelled takes the secondary-style branch. A
                        // cancelled plan takes the primary-style branch unless isHidden() now
                        // returns true.
                        if (!activePlan.isCancelled || activePlan.isHidden()) {
                            ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                            composerImpl4.Y(31653575);
                            // The label is read through b_2.X, and each branch passes a different
                            // resource id.
                            String label = b_2.X(composer4, 2131952322);
                            SecondaryButtonStyle secondaryStyle = SecondaryButtonStyle.INSTANCE;
                            composerImpl4.Y(1028999);
                            // The same three values are checked in both branches, in opposite
                            // order.
                            boolean changed4 = composerImpl4.h(analyticsTracker) | composerImpl4.h(activePlan) | composerImpl4.f(function1);
                            Object remembered4 = composerImpl4.O();
                            if (changed4 || remembered4 == empty) {
                                // Tracker, plan and handler are passed in this order here; the
                                // other branch passes them reversed, which calls a different
                                // ManagePlanAction constructor.
                                remembered4 = new ManagePlanAction(analyticsTracker, activePlan, function1);
                                composerImpl4.i0(remembered4);
                            }
                            Function0 function04 = (Function0) remembered4;
                            composerImpl4.q(false);
                            // The callback field is the Modifier of the button, and the trailing
                            // integers are fixed values.
                            DesignSystemButtonKt.textButton((Modifier) this.callback, label, secondaryStyle, null, null, null, false, false, function04, null, null, composer4, 0, 1784);
                            // Each branch calls Y twice and q(false) twice: the inner pair
                            // surrounds the remembered action and the outer pair surrounds the
                            // whole branch.
                            composerImpl4.q(false);
                        } else {
                            ComposerImpl composerImpl5 = (ComposerImpl) composer4;
                            composerImpl5.Y(30941226);
                            String label2 = b_2.X(composer4, 2131952345);
                            composerImpl5.Y(1006388);
                            boolean changed5 = composerImpl5.f(function1) | composerImpl5.h(activePlan) | composerImpl5.h(analyticsTracker);
                            Object remembered5 = composerImpl5.O();
                            if (changed5 || remembered5 == empty) {
                                remembered5 = new ManagePlanAction(function1, activePlan, analyticsTracker);
                                composerImpl5.i0(remembered5);
                            }
                            Function0 function05 = (Function0) remembered5;
                            composerImpl5.q(false);
                            DesignSystemButtonKt.textButton((Modifier) this.callback, label2, PrimaryButtonStyle.INSTANCE, null, null, null, false, false, function05, null, null, composer4, 0, 1784);
                            composerImpl5.q(false);
                        }
                    }
                } else {
                    ((ComposerImpl) composer4).S();
                }
                break;
        }
        // Every variant returns Unit, including the paths that drew nothing.
        return unit;
    }

    /**
     * Constructor for variant 1: the label, activity and URI go to subject, handler and extra, and
     * the click callback goes to callback.
     */
    public BottomSheetIamContent(String text, ActivityRef activityRef, URI uri, Function0 onClick) {
        this.variant = 1;
        this.subject = text;
        this.handler = activityRef;
        this.extra = uri;
        this.callback = onClick;
    }

    /**
     * Constructor for variant 2: the dismiss callback becomes callback and is handed to
     * TvLoginScreen, while the route, navigation and navigator fill the other fields.
     */
    public BottomSheetIamContent(Function0 onDismiss, TVLogin route, TvLoginNavigation navigation, m_2 navigator) {
        this.variant = 2;
        this.callback = onDismiss;
        this.subject = route;
        this.handler = navigation;
        this.extra = navigator;
    }
}
