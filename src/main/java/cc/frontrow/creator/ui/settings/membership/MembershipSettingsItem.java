/*
 * Replays the call com.google.firebase.b_2.g with the captured n_2 receiver, click callback and
 * MembershipSettingsViewModel plus the composer it is given. The $changed constructor argument is
 * dropped; invoke ignores changedObj, always passes c_2.k0(1) as the flags, and returns Unit.
 */
package cc.frontrow.creator.ui.settings.membership;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MembershipSettingsItem implements Function2 {
    public final Function0 $onClick;
    public final n_2 $this_MembershipSettingsItem;
    public final MembershipSettingsViewModel $viewModel;

    public MembershipSettingsItem(final n_2 $this_MembershipSettingsItem, final Function0 $onClick, final MembershipSettingsViewModel $viewModel, final int $changed) {
        this.$this_MembershipSettingsItem = $this_MembershipSettingsItem;
        this.$onClick = $onClick;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final Composer composer = (Composer) composerObj;
        final int changed = androidx.compose.runtime.c_2.k0(0x1);
        final Function0 onClick = this.$onClick;
        final MembershipSettingsViewModel viewModel = this.$viewModel;
        com.google.firebase.b_2.g(this.$this_MembershipSettingsItem, onClick, viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
