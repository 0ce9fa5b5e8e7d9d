/*
 * Captures fourteen values for one call to androidx.credentials.w_2.h and exposes that call as a
 * Function2 over a composer and an Integer. The constructor copies its arguments into final fields
 * in order. invoke passes them back in the same order, with the composer and a value derived from
 * changedMask. The fields are final, so every invoke on one instance forwards the same references.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.components.designsystem.alert.AlertState;
import cc.frontrow.creator.managers.menu.comments.CommentsEditor;
import cc.frontrow.creator.managers.menu.download.DownloadMenu;
import cc.frontrow.creator.media.MediaPlayerHost;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sharing.ShareItemManager;
import users.UserProfile;
import verification.AgeVerificationState;

public final class ContentPanelLambda implements Function2 {

    public final androidx.compose.foundation.layout.r_2 rowScope;
    public final androidx.compose.ui.n_2 modifier;
    public final String title;
    public final MediaPlayerHost media;
    public final AgeVerificationState sheet;
    public final Pair labelPair;
    public final UserProfile colors;
    public final boolean enabled;
    public final DownloadMenu downloadItem;
    public final ShareItemManager state;
    public final CommentsEditor comments;
    public final AlertState alert;
    public final Function1 onDismiss;
    public final int changedMask;

    /**
     * Parameter names do not match the fields they fill. Storage is by position: the argument
     * after rowScope goes to modifier, the next to title, and so on down to changedMask.
     */
    public ContentPanelLambda(
            final androidx.compose.foundation.layout.r_2 rowScope,
            final androidx.compose.ui.n_2 pricingBlock,
            final String modifier,
            final MediaPlayerHost title,
            final AgeVerificationState mediaPlayerHost,
            final Pair ageVerificationState,
            final UserProfile pair,
            final boolean user,
            final DownloadMenu colors,
            final ShareItemManager showAlert,
            final CommentsEditor downloadItem,
            final AlertState download,
            final Function1 content,
            final int $changed
    ) {
        this.rowScope = rowScope;
        this.modifier = pricingBlock;
        this.title = modifier;
        this.media = title;
        this.sheet = mediaPlayerHost;
        this.labelPair = ageVerificationState;
        this.colors = pair;
        this.enabled = user;
        this.downloadItem = colors;
        this.state = showAlert;
        this.comments = downloadItem;
        this.alert = download;
        this.onDismiss = content;
        this.changedMask = $changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer. It is unboxed and its value is not used.
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedMask with its low bit set is passed through c_2.k0. A mask of 0 becomes 1, and a
        // mask of 9 stays 9.
        int $dirty = androidx.compose.runtime.c_2.k0(this.changedMask | 1);
        androidx.credentials.w_2.h(this.rowScope, this.modifier, this.title, this.media, this.sheet, this.labelPair, this.colors, this.enabled, this.downloadItem, this.state, this.comments, this.alert, this.onDismiss, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
