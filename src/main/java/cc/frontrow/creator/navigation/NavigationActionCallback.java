/*
 * Runs one NavActions navigation entry against a fixed controller when invoked with no arguments,
 * returning Unit. The pair of NavActions and controller, plus a branch number, is fixed at
 * construction, so each instance is a ready-made callback. OnboardingScreenContent builds
 * instances with branches 0 and 1, and NavigationScreenSetContent builds them with 16 to 20 and 22
 * to 27, so renumbering a case here changes where those callers navigate.
 */
package cc.frontrow.creator.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActionCallback implements Function0 {

    /**
     * Read only in invoke; nothing checks its range when it is stored.
     */
    public final int branch;
    public final NavActions callbacks;
    public final androidx.navigation.m_2 navController;

    public NavigationActionCallback(NavActions creatorProfileCallback, androidx.navigation.m_2 navController, int i) {
        this.branch = i;
        this.callbacks = creatorProfileCallback;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Branches 0 and 1 go to profile; 2, 4 to 6, 13 to 16 and 21 to 26 go to home; 3 and 12 to
        // tags; 9 and 18 to draft; 7 payment, 8 login, 10 settings, 11 editor, 17 camera, 19
        // upload, 20 notifications. For example, branch 16 calls navigateToHome with
        // navController.
        switch (this.branch) {
            case 0:
                this.callbacks.navigateToProfile.invoke(this.navController);
                return Unit.INSTANCE;
            case 1:
                this.callbacks.navigateToProfile.invoke(this.navController);
                return Unit.INSTANCE;
            case 2:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 3:
                this.callbacks.navigateToTags.invoke(this.navController);
                return Unit.INSTANCE;
            case 4:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 5:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 6:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 7:
                this.callbacks.navigateToPayment.invoke(this.navController);
                return Unit.INSTANCE;
            case 8:
                this.callbacks.navigateToLogin.invoke(this.navController);
                return Unit.INSTANCE;
            case 9:
                this.callbacks.navigateToDraft.invoke(this.navController);
                return Unit.INSTANCE;
            case 10:
                this.callbacks.navigateToSettings.invoke(this.navController);
                return Unit.INSTANCE;
            case 11:
                // The editor entry is the only one invoked with a second argument, and
                // Boolean.FALSE is always passed for it here.
                this.callbacks.navigateToEditor.invoke(this.navController, Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.callbacks.navigateToTags.invoke(this.navController);
                return Unit.INSTANCE;
            case 13:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 14:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 15:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 16:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 17:
                this.callbacks.navigateToCamera.invoke(this.navController);
                return Unit.INSTANCE;
            case 18:
                this.callbacks.navigateToDraft.invoke(this.navController);
                return Unit.INSTANCE;
            case 19:
                this.callbacks.navigateToUpload.invoke(this.navController);
                return Unit.INSTANCE;
            case 20:
                this.callbacks.navigateToNotifications.invoke(this.navController);
                return Unit.INSTANCE;
            case 21:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 22:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 23:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 24:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 25:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            case 26:
                this.callbacks.navigateToHome.invoke(this.navController);
                return Unit.INSTANCE;
            // Branch 27, and every value outside 0 to 26 including negatives, falls through to the
            // comments entry.
            default:
                this.callbacks.navigateToComments.invoke(this.navController);
                return Unit.INSTANCE;
        }
    }
}
