/*
 * Submits a password change: each invoke reads the typed password, looks up the e-mail from the
 * repository's current user profile value, and, when one is found, passes an updateCredentials
 * block carrying the navigator, context, e-mail and password to D_2.z in the captured scope. The
 * result of D_2.z is returned; with no profile or no e-mail nothing is started and null is
 * returned.
 */
package cc.frontrow.creator.ui.settings.password;

import android.content.Context;

import cc.frontrow.creator.ui.utils.CredentialHelper;
import app.input.validation.TextInputState;
import cc.frontrow.creator.data.model.user.UserProfile;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

public final class ChangePasswordSubmitAction implements Function0 {
    public final Context $context;
    public final CredentialHelper $navigator;
    public final PasswordSettingsViewModel $screenState;
    public final e_2 $scope;
    public final TextInputState $passwordViewModel;

    public ChangePasswordSubmitAction(final TextInputState $passwordViewModel, final PasswordSettingsViewModel $screenState, final e_2 $scope, final CredentialHelper $navigator, final Context $context) {
        this.$passwordViewModel = $passwordViewModel;
        this.$screenState = $screenState;
        this.$scope = $scope;
        this.$navigator = $navigator;
        this.$context = $context;
    }

    @Override
    public final Object invoke() {
        // Read at invoke time, so the latest typed text is sent, not the text present when the
        // action was built.
        final String newPassword = this.$passwordViewModel.getText();
        final UserProfile userProfile = (UserProfile) this.$screenState.getUserRepository().getUserProfile().getValue();
        String email = null;
        if (userProfile != null) {
            email = userProfile.getEmail();
        }
        // Credentials can only be updated for a user with a known e-mail
        if (email != null) {
            return D_2.z(this.$scope, null, null, new ChangePasswordScreenKt$ChangePasswordScreen$updateCredentials$1$1$1$1(this.$navigator, this.$context, email, newPassword, null), 3);
        }
        return null;
    }
}
