/*
 * Stores a modifier, three loosely typed objects and two flag ints, and replays one of six
 * composables chosen by kind. Each branch casts first, second and third to the types its target
 * takes, so the caller must pass objects matching the kind; a mismatch only shows up as a
 * ClassCastException when invoke runs. All branches compute the changed value the same way, from
 * flags with bit 0 set, and pass flags2 unchanged as the last argument.
 */
package cc.frontrow.creator.components.composable;

import ageverification.AgeVerificationDialog;

import androidx.compose.foundation.gestures.Orientation;

import avatar.AvatarSource;
import avatar.DimensionHelpers;

import cc.frontrow.creator.components.designsystem.avatar.AvatarSize;
import cc.frontrow.creator.ui.player.components.comments.preview.CommentPreviewKt;
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod;

import app.player.model.CommentViewItem;
import app.comment.action.CommentPreviewSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.membership.Membership;
import membership.MembershipInfo;
import membershipdialog.DialogContent;

public final class ComposableMultiWrapper implements Function2 {
    public final int flags;
    public final int flags2;
    /**
     * Cast per kind: String for 0, AvatarSize for 1, CommentViewItem for 2, ArrayList for 3, List
     * for 4 and Membership for the default.
     */
    public final Object first;
    public final int kind;
    public final androidx.compose.ui.q_2 modifier;
    public final Object second;
    public final Object third;

    /**
     * Nothing here checks that the objects fit the kind; the only check is the casts in invoke.
     */
    public ComposableMultiWrapper(androidx.compose.ui.q_2 modifier, Object first, Object second, Object third, int flags, int flags2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kind 0 passes the three objects as Strings to titleWithSubtitle in stored order.
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
                String third = (String) this.third;
                int flags2 = this.flags2;
                ComposableComponentsKt.titleWithSubtitle(this.modifier, (String) this.first, (String) this.second, third, composer, changedFlags, flags2);
                break;
            }
            // Kind 1 passes an AvatarSize, an AvatarSource and a Function0 click callback to
            // DimensionHelpers.avatarComposable.
            case 1: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
                AvatarSource avatarSource = (AvatarSource) this.second;
                Function0 onClick = (Function0) this.third;
                int flags2 = this.flags2;
                DimensionHelpers.avatarComposable(this.modifier, (AvatarSize) this.first, avatarSource, onClick, composer, changedFlags, flags2);
                break;
            }
            // Kind 2 passes a CommentViewItem, CommentPreviewSettings and a Function1 action
            // handler to CommentPreviewItem.
            case 2: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
                CommentPreviewSettings commentPreviewSettings = (CommentPreviewSettings) this.second;
                Function1 onAction = (Function1) this.third;
                int flags2 = this.flags2;
                CommentPreviewKt.CommentPreviewItem(this.modifier, (CommentViewItem) this.first, commentPreviewSettings, onAction, composer, changedFlags, flags2);
                break;
            }
            // Kind 3 stores the Function1 in second and the Orientation in third, and the call
            // takes the list, the Function1 and then the Orientation.
            case 3: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
                ArrayList arrayList = (ArrayList) this.first;
                Orientation orientation = (Orientation) this.third;
                int flags2 = this.flags2;
                androidx.work.t.a(this.modifier, arrayList, (Function1) this.second, orientation, composer, changedFlags, flags2);
                break;
            }
            // Kind 4 passes a List, a MembershipInfo and a Function1 selection callback to
            // DialogContent.content.
            case 4: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
                MembershipInfo membershipInfo = (MembershipInfo) this.second;
                Function1 onSelect = (Function1) this.third;
                int flags2 = this.flags2;
                DialogContent.content(this.modifier, (List) this.first, membershipInfo, onSelect, composer, changedFlags, flags2);
                break;
            }
            // Any kind other than 0 to 4, including negatives, lands here and passes a Membership,
            // an a_2 value and a PaymentPeriod to AgeVerificationDialog.dialog.
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
                PaymentPeriod paymentPeriod = (PaymentPeriod) this.third;
                int flags2 = this.flags2;
                AgeVerificationDialog.dialog(this.modifier, (Membership) this.first, (androidx.compose.runtime.internal.a_2) this.second, paymentPeriod, composer, changedFlags, flags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
