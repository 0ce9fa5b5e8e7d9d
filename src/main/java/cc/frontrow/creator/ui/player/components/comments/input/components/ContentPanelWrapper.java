/*
 * Packs one of four calls into a single two-argument function, with mode deciding both the call
 * and how the untyped target, primary, secondary and content fields are cast. The first
 * constructor takes mode from its caller with a q_2 target. The second fixes mode 2 and stores a
 * String in target, which only the mode 2 branch casts that way. Each branch casts the composer
 * and gets flags from a fixed constant through c_2.k0: 24577 for modes 0 and 1, 1 for mode 2, and
 * 385 otherwise. Every branch returns Unit.a.
 */
package cc.frontrow.creator.ui.player.components.comments.input.components;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;

import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.ui.player.components.content.locked.LockedContentKt;
import cc.frontrow.creator.ui.player.offline.OfflineVideoPlayerComposableKt;
import cc.frontrow.creator.ui.webview.WebViewComposableKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.f;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentPanelWrapper implements Function2 {
    // Selects which composable invoke renders.
    public final int mode;
    public final Object target;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final f content;

    /**
     * The mode chosen here must match the stored types. Mode 0 expects a List primary, a Function1
     * secondary and a Function0 content. Mode 1 expects two Strings and a Function2. Mode 3 or any
     * other value besides 0 to 2 expects a String, a Set and an a_2 content. A mismatch throws
     * ClassCastException in invoke. Mode 2 casts target to String, so it fits the second
     * constructor rather than this one's q_2 target.
     */
    public ContentPanelWrapper(q_2 target, Object primary, Object secondary, boolean enabled, f content, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                j_2 composer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = c_2.k0(24577);
                Object links = this.primary;
                boolean isEnabled = this.enabled;
                Function0 action = (Function0) this.content;
                // Mode 0 hands the links list and the Function1 on to org.joda.convert.j_2.e along
                // with enabled and the content action.
                org.joda.convert.j_2.e((q_2) this.target, (List) links, (Function1) this.secondary, isEnabled, action, composer, flags);
                return Unit.a;
            case 1:
                j_2 lockedComposer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                int lockedFlags = c_2.k0(24577);
                String title = (String) this.primary;
                String subtitle = (String) this.secondary;
                boolean lockedEnabled = this.enabled;
                Function2 lockedContent = (Function2) this.content;
                // Mode 1 forwards the two strings as title and subtitle, in the order they were
                // stored in primary and secondary.
                LockedContentKt.LockedContent((q_2) this.target, title, subtitle, lockedEnabled, lockedContent, lockedComposer, lockedFlags);
                return Unit.a;
            case 2:
                j_2 playerComposer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                int playerFlags = c_2.k0(1);
                MediaPlayerHost mediaPlayerHost = (MediaPlayerHost) this.primary;
                Function1 playerCallback = (Function1) this.secondary;
                // Mode 2 leads with content and puts target, cast to String, third; this is the
                // reverse of the other branches, where target comes first.
                OfflineVideoPlayerComposableKt.OfflineVideoPlayerContent((Function0) this.content, this.enabled, (String) this.target, mediaPlayerHost, playerCallback, playerComposer, playerFlags);
                return Unit.a;
            default:
                j_2 webComposer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                int webFlags = c_2.k0(385);
                String url = (String) this.primary;
                boolean webEnabled = this.enabled;
                androidx.compose.runtime.internal.a_2 webContent = (androidx.compose.runtime.internal.a_2) this.content;
                // The default branch also serves every mode value from 3 up and all negatives,
                // casting secondary to a Set.
                WebViewComposableKt.WebViewComposable((q_2) this.target, url, (Set) this.secondary, webEnabled, webContent, webComposer, webFlags);
                return Unit.a;
        }
    }

    /**
     * Stores mediaPlayerHost in primary and callback in secondary, exactly where the mode 2 branch
     * casts them back.
     */
    public ContentPanelWrapper(Function0 content, boolean enabled, String target, MediaPlayerHost mediaPlayerHost, Function1 callback, int changed) {
        this.mode = 2;
        this.content = content;
        this.enabled = enabled;
        this.target = target;
        this.primary = mediaPlayerHost;
        this.secondary = callback;
    }
}
