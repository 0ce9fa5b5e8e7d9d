/*
 * Supplies one of six composable bodies chosen by branch: 0 NavigationMenuScreen, 1 w_2.e, 2 J.a,
 * 3 b_2.g, 4 PurchaseHistoryScreen, and any other value ChangeMembershipListScreen. Each body
 * builds its callbacks from the same NavActions and controller through NavigationActionCallback,
 * ParamNavigationCallback or ActionCallbackLambda, keeps each one in the composer between passes,
 * and passes them by position to the called function. Every branch does no building at all and
 * only calls S() when the guard on its int argument lets it skip.
 */
package cc.frontrow.creator.navigation;

import app.ui.compose.ActionCallbackLambda;
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships.ChangeMembershipListScreenKt;
import cc.frontrow.creator.ui.settings.purchases.screens.history.PurchaseHistoryScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.NavigationMenuScreenKt;

public final class NavigationScreenSetContent implements Function2 {

    /**
     * Selects which body invoke builds; these values are separate from the
     * NavigationActionCallback branch numbers used inside.
     */
    public final int branch;
    public final NavActions callbacks;
    public final androidx.navigation.m_2 navController;

    public NavigationScreenSetContent(NavActions legacyDrawer, androidx.navigation.m_2 navController, int i) {
        this.branch = i;
        this.callbacks = legacyDrawer;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case returns Unit, and the first argument is always treated as the composer and the
        // second as an int.
        switch (this.branch) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                // The body runs unless the low two bits of the int argument equal 2 and C()
                // returns true; for example 2 & 3 = 2 defers to C(), while 0 & 3 = 0 always
                // builds.
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) composer).C()) {
                    // The locals in this case carry unrelated names: privacyCallback holds
                    // this.callbacks, termsCallback, navProfileCallback and the other controller
                    // locals all hold this.navController, and navigateToPostDetailCallback holds
                    // the marker i_2.a.
                    androidx.compose.runtime.n_2 destNavigateToCommunityHub = (androidx.compose.runtime.n_2) composer;
                    destNavigateToCommunityHub.Y(-1616402681);
                    NavActions privacyCallback = this.callbacks;
                    boolean navActions = destNavigateToCommunityHub.f(privacyCallback);
                    androidx.navigation.m_2 termsCallback = this.navController;
                    boolean termsOfUse = navActions | destNavigateToCommunityHub.h(termsCallback);
                    Object value = destNavigateToCommunityHub.O();
                    androidx.compose.runtime.T_2 navigateToPostDetailCallback = androidx.compose.runtime.i_2.a;
                    // A new callback is built and handed to i0 only when a check returned true or
                    // the object from O() is the marker; otherwise the object from O() is reused
                    // as is. The same rule repeats for every callback below.
                    if (termsOfUse || value == navigateToPostDetailCallback) {
                        value = new NavigationActionCallback(privacyCallback, termsCallback, 16);
                        destNavigateToCommunityHub.i0(value);
                    }
                    Function0 callback = (Function0) value;
                    // Each later check comes from h_2.w, given the composer, false, a key and the
                    // NavActions, combined with h on the controller by |, so both calls always
                    // run. Y is called once before the first callback and q(false) once after the
                    // last.
                    boolean navActions2 = androidx.compose.ui.input.pointer.h_2.w(destNavigateToCommunityHub, false, -1616400042, privacyCallback) | destNavigateToCommunityHub.h(termsCallback);
                    androidx.navigation.m_2 navProfileCallback = this.navController;
                    Object value2 = destNavigateToCommunityHub.O();
                    if (navActions2 || value2 == navigateToPostDetailCallback) {
                        value2 = new NavigationActionCallback(privacyCallback, navProfileCallback, 17);
                        destNavigateToCommunityHub.i0(value2);
                    }
                    Function0 callback2 = (Function0) value2;
                    boolean navigateToVideoClipCallback = androidx.compose.ui.input.pointer.h_2.w(destNavigateToCommunityHub, false, -1616393866, privacyCallback) | destNavigateToCommunityHub.h(navProfileCallback);
                    androidx.navigation.m_2 navCommunityHubCallback = this.navController;
                    Object value3 = destNavigateToCommunityHub.O();
                    if (navigateToVideoClipCallback || value3 == navigateToPostDetailCallback) {
                        value3 = new NavigationActionCallback(privacyCallback, navCommunityHubCallback, 18);
                        destNavigateToCommunityHub.i0(value3);
                    }
                    Function0 callback3 = (Function0) value3;
                    boolean navActions3 = androidx.compose.ui.input.pointer.h_2.w(destNavigateToCommunityHub, false, -1616396907, privacyCallback) | destNavigateToCommunityHub.h(navCommunityHubCallback);
                    androidx.navigation.m_2 navPostDetailCallback = this.navController;
                    Object value4 = destNavigateToCommunityHub.O();
                    if (navActions3 || value4 == navigateToPostDetailCallback) {
                        value4 = new NavigationActionCallback(privacyCallback, navPostDetailCallback, 19);
                        destNavigateToCommunityHub.i0(value4);
                    }
                    Function0 callback5 = (Function0) value4;
                    boolean navigateToPostDetailCallback2 = androidx.compose.ui.input.pointer.h_2.w(destNavigateToCommunityHub, false, -1616390425, privacyCallback) | destNavigateToCommunityHub.h(navPostDetailCallback);
                    androidx.navigation.m_2 navigateToVideoClipCallback2 = this.navController;
                    Object obj3 = destNavigateToCommunityHub.O();
                    if (navigateToPostDetailCallback2 || obj3 == navigateToPostDetailCallback) {
                        // This entry is built as a ParamNavigationCallback with code 5 and cast to
                        // Function1, so unlike its neighbours it takes one argument.
                        ParamNavigationCallback moveToEditorCallback = new ParamNavigationCallback(privacyCallback, navigateToVideoClipCallback2, 5);
                        obj3 = moveToEditorCallback;
                        destNavigateToCommunityHub.i0(obj3);
                    }
                    Function1 navActions4 = (Function1) obj3;
                    boolean navActions5 = androidx.compose.ui.input.pointer.h_2.w(destNavigateToCommunityHub, false, -1616379785, privacyCallback) | destNavigateToCommunityHub.h(navigateToVideoClipCallback2);
                    androidx.navigation.m_2 notificationsNavController = this.navController;
                    Object value5 = destNavigateToCommunityHub.O();
                    if (navActions5 || value5 == navigateToPostDetailCallback) {
                        value5 = new NavigationActionCallback(privacyCallback, notificationsNavController, 20);
                        destNavigateToCommunityHub.i0(value5);
                    }
                    Function0 callback6 = (Function0) value5;
                    destNavigateToCommunityHub.q(false);
                    // Arguments go by position: two nulls, then home (16), camera (17), draft
                    // (18), upload (19), the one-argument callback, notifications (20), the
                    // composer and 0. Moving any of them sends that slot to a different route.
                    NavigationMenuScreenKt.NavigationMenuScreen(null, null, callback, callback2, callback3, callback5, navActions4, callback6, destNavigateToCommunityHub, 0);
                } else {
                    ((androidx.compose.runtime.n_2) composer).S();
                }
                return Unit.INSTANCE;
            }
            // Builds a single home callback (branch 22) under one Y and q(false) pair.
            case 1: {
                androidx.compose.runtime.j_2 byName = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) byName).C()) {
                    androidx.compose.runtime.n_2 destNavigateToPurchaseHistory = (androidx.compose.runtime.n_2) byName;
                    destNavigateToPurchaseHistory.Y(-1616369141);
                    NavActions termsCallback = this.callbacks;
                    boolean guidelinesCallback = destNavigateToPurchaseHistory.f(termsCallback);
                    androidx.navigation.m_2 faqCallback = this.navController;
                    boolean questionHubCallback = guidelinesCallback | destNavigateToPurchaseHistory.h(faqCallback);
                    Object value = destNavigateToPurchaseHistory.O();
                    if (questionHubCallback || value == androidx.compose.runtime.i_2.a) {
                        value = new NavigationActionCallback(termsCallback, faqCallback, 22);
                        destNavigateToPurchaseHistory.i0(value);
                    }
                    Function0 callback2 = (Function0) value;
                    destNavigateToPurchaseHistory.q(false);
                    // The home callback goes in the second position, between null arguments,
                    // followed by the composer and 0.
                    androidx.credentials.w_2.e(null, callback2, null, null, destNavigateToPurchaseHistory, 0);
                } else {
                    ((androidx.compose.runtime.n_2) byName).S();
                }

                return Unit.INSTANCE;
            }
            // Builds a single home callback (branch 23) the same way and passes it second to J.a.
            case 2: {
                androidx.compose.runtime.j_2 byName2 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) byName2).C()) {
                    androidx.compose.runtime.n_2 destNavigateToCommunityHubCallback = (androidx.compose.runtime.n_2) byName2;
                    destNavigateToCommunityHubCallback.Y(-1616357909);
                    NavActions navCommunityHubCallback = this.callbacks;
                    boolean navigateToCameraCallback = destNavigateToCommunityHubCallback.f(navCommunityHubCallback);
                    androidx.navigation.m_2 navUploadCallback = this.navController;
                    boolean navActions = navigateToCameraCallback | destNavigateToCommunityHubCallback.h(navUploadCallback);
                    Object value = destNavigateToCommunityHubCallback.O();
                    if (navActions || value == androidx.compose.runtime.i_2.a) {
                        value = new NavigationActionCallback(navCommunityHubCallback, navUploadCallback, 23);
                        destNavigateToCommunityHubCallback.i0(value);
                    }
                    Function0 callback3 = (Function0) value;
                    destNavigateToCommunityHubCallback.q(false);
                    com.launchdarkly.sdk.android.J.a(null, callback3, null, destNavigateToCommunityHubCallback, 0);
                } else {
                    ((androidx.compose.runtime.n_2) byName2).S();
                }
                return Unit.INSTANCE;
            }
            // Builds a single home callback (branch 24) and passes it second to b_2.g.
            case 3: {
                androidx.compose.runtime.j_2 byName3 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) byName3).C()) {
                    androidx.compose.runtime.n_2 destNavigateToHelpScreenCallback = (androidx.compose.runtime.n_2) byName3;
                    destNavigateToHelpScreenCallback.Y(-1616317557);
                    NavActions helpFaqCallback = this.callbacks;
                    boolean destNavigateToEditor = destNavigateToHelpScreenCallback.f(helpFaqCallback);
                    androidx.navigation.m_2 navGuidelinesCallback = this.navController;
                    boolean helpTermsCallback = destNavigateToEditor | destNavigateToHelpScreenCallback.h(navGuidelinesCallback);
                    Object value = destNavigateToHelpScreenCallback.O();
                    if (helpTermsCallback || value == androidx.compose.runtime.i_2.a) {
                        value = new NavigationActionCallback(helpFaqCallback, navGuidelinesCallback, 24);
                        destNavigateToHelpScreenCallback.i0(value);
                    }
                    Function0 callback6 = (Function0) value;
                    destNavigateToHelpScreenCallback.q(false);
                    com.google.firebase.b_2.g(null, callback6, null, destNavigateToHelpScreenCallback, 0);
                } else {
                    ((androidx.compose.runtime.n_2) byName3).S();
                }
                return Unit.INSTANCE;
            }
            // Builds a single home callback (branch 25) for PurchaseHistoryScreen, which takes it
            // second after a null.
            case 4: {
                androidx.compose.runtime.j_2 byName4 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) byName4).C()) {
                    androidx.compose.runtime.n_2 destNavigateToHelpTermsCallback = (androidx.compose.runtime.n_2) byName4;
                    destNavigateToHelpTermsCallback.Y(-1616306713);
                    NavActions helpTermsCallback = this.callbacks;
                    boolean resetPasswordCallback = destNavigateToHelpTermsCallback.f(helpTermsCallback);
                    androidx.navigation.m_2 resetPasswordCallback2 = this.navController;
                    boolean navActions = resetPasswordCallback | destNavigateToHelpTermsCallback.h(resetPasswordCallback2);
                    Object value = destNavigateToHelpTermsCallback.O();
                    if (navActions || value == androidx.compose.runtime.i_2.a) {
                        value = new NavigationActionCallback(helpTermsCallback, resetPasswordCallback2, 25);
                        destNavigateToHelpTermsCallback.i0(value);
                    }
                    Function0 callback4 = (Function0) value;
                    destNavigateToHelpTermsCallback.q(false);
                    PurchaseHistoryScreenKt.PurchaseHistoryScreen(null, callback4, null, destNavigateToHelpTermsCallback, 0);
                } else {
                    ((androidx.compose.runtime.n_2) byName4).S();
                }
                return Unit.INSTANCE;
            }
            // Builds three callbacks: home (26), an ActionCallbackLambda with code 5 used as a
            // two-argument function, and branch 27, which NavigationActionCallback sends to its
            // comments default.
            default: {
                androidx.compose.runtime.j_2 byName5 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) byName5).C()) {
                    androidx.compose.runtime.n_2 destPrivacyPolicyCallback = (androidx.compose.runtime.n_2) byName5;
                    destPrivacyPolicyCallback.Y(-1616292473);
                    NavActions preferencesCallback = this.callbacks;
                    boolean navigateFromLoginCallback = destPrivacyPolicyCallback.f(preferencesCallback);
                    androidx.navigation.m_2 destNavigateToEditor = this.navController;
                    boolean destNavigateToDraftCallback = navigateFromLoginCallback | destPrivacyPolicyCallback.h(destNavigateToEditor);
                    Object value = destPrivacyPolicyCallback.O();
                    androidx.compose.runtime.T_2 navigateToFeedbackCallback = androidx.compose.runtime.i_2.a;
                    if (destNavigateToDraftCallback || value == navigateToFeedbackCallback) {
                        value = new NavigationActionCallback(preferencesCallback, destNavigateToEditor, 26);
                        destPrivacyPolicyCallback.i0(value);
                    }
                    Function0 callback7 = (Function0) value;
                    boolean feedbackCallback = androidx.compose.ui.input.pointer.h_2.w(destPrivacyPolicyCallback, false, -1616286214, preferencesCallback) | destPrivacyPolicyCallback.h(destNavigateToEditor);
                    androidx.navigation.m_2 navController2 = this.navController;
                    Object value2 = destPrivacyPolicyCallback.O();
                    if (feedbackCallback || value2 == navigateToFeedbackCallback) {
                        // Built with code 5 and both the NavActions and controller, then cast to
                        // Function2; it follows the same reuse rule as the others.
                        value2 = new ActionCallbackLambda(5, preferencesCallback, navController2);
                        destPrivacyPolicyCallback.i0(value2);
                    }
                    Function2 callback8 = (Function2) value2;
                    boolean navActions2 = androidx.compose.ui.input.pointer.h_2.w(destPrivacyPolicyCallback, false, -1616289641, preferencesCallback) | destPrivacyPolicyCallback.h(navController2);
                    androidx.navigation.m_2 destNavigateToPreferencesCallback = this.navController;
                    Object value3 = destPrivacyPolicyCallback.O();
                    if (navActions2 || value3 == navigateToFeedbackCallback) {
                        // Branch 27 has no case of its own in NavigationActionCallback, so this
                        // callback opens comments.
                        value3 = new NavigationActionCallback(preferencesCallback, destNavigateToPreferencesCallback, 27);
                        destPrivacyPolicyCallback.i0(value3);
                    }
                    Function0 callback9 = (Function0) value3;
                    destPrivacyPolicyCallback.q(false);
                    // Receives two nulls, then home, the two-argument callback and comments, then
                    // the composer and 0; the order must match these positions.
                    ChangeMembershipListScreenKt.ChangeMembershipListScreen(null, null, callback7, callback8, callback9, destPrivacyPolicyCallback, 0);
                } else {
                    ((androidx.compose.runtime.n_2) byName5).S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
