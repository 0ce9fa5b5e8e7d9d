/*
 * Stores the arguments of one of four player-related composable calls so each can be rerun with a
 * composer, with classId 0 to 3 coming from the constructor used and picking the branch in invoke.
 * The shared fields hold different types per id: source, for example, is a String for 0, a
 * PlayerBase for 1, an ArrayList for 2 and an ExoPlayer for 3. Each case therefore casts the
 * fields back to exactly what its constructor stored, and a constructor and its case must be
 * changed together.
 */
package app.ui.compose2;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;

import app.bridge.PagingUtils;
import app.video.Trickplay;

import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.ui.player.components.content.PlayerContentKt;
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsUtils;
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager;

import player.PlaybackProgress;
import player.PlayerBase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable restart lambda; classId selects which player composable is re-invoked.
public final class ContentPlayerLambda implements Function2 {
    public final int classId;
    public final q_2 modifier;
    public final Object primary;
    public final Object extra;
    public final Object callback;
    public final Object source;
    public final boolean enabled;
    public final Object handler;
    /**
     * Flag bits for classId 1, ORed with 1 there, and a trailing argument for 0 and 3; for classId
     * 2 it instead holds an ordinary int passed third to VideoSettingsSheet.
     */
    public final int flags;

    /**
     * classId 0 stores an n_2 in the q_2 modifier field, which compiles only because n_2 is
     * assignable to q_2, and case 0 casts it back.
     */
    public ContentPlayerLambda(n_2 modifier, String primary, Integer extra, Function0 callback, String source, boolean enabled, Function0 handler, int changed, int flags) {
        this.classId = 0;
        this.modifier = modifier;
        this.primary = primary;
        this.extra = extra;
        this.callback = callback;
        this.source = source;
        this.enabled = enabled;
        this.handler = handler;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        int updatedFlags;
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                // classId 0 builds its flag argument from the constant 1 alone and passes the
                // stored flags after it.
                updatedFlags = c_2.k0(1);
                com.google.firebase.b_2.a((n_2) this.modifier, (String) this.primary, (Integer) this.extra, (Function0) this.callback, (String) this.source, this.enabled, (Function0) this.handler, composer, updatedFlags, this.flags);
                break;
            case 1:
                ((Integer) obj2).intValue();
                // Only this case merges stored flags, so a flags of 4 reaches c_2.k0 as 5.
                updatedFlags = c_2.k0(this.flags | 1);
                PlayerContentKt.showPlayerByType(this.modifier, (PlayerBase) this.source, (Lifecycle.Event) this.extra, (String) this.primary, (Function0) this.callback, this.enabled, (MediaPlayerHost) this.handler, composer, updatedFlags);
                break;
            case 2:
                ((Integer) obj2).getClass();
                // Cases 2 and 3 share the fixed constant 24577, which leaves flags free to carry
                // data in case 2.
                updatedFlags = c_2.k0(24577);
                PagingUtils.VideoSettingsSheet(this.modifier, (SettingsUtils) this.primary, this.flags, (Function0) this.callback, this.enabled, (ArrayList) this.source, (Function2) this.extra, (Function1) this.handler, composer, updatedFlags);
                break;
            default:
                ((Integer) obj2).getClass();
                updatedFlags = c_2.k0(24577);
                PagingUtils.ScrubbingPreview(this.modifier, (PlaybackProgress) this.primary, this.enabled, (ExoPlayer) this.source, (Function1) this.extra, (Trickplay) this.callback, (SpriteSheetCacheManager) this.handler, composer, updatedFlags, this.flags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * classId 2: flags receives the caller's int argument directly, and the changed parameter is
     * not stored.
     */
    public ContentPlayerLambda(q_2 modifier, SettingsUtils primary, int flags, Function0 callback, boolean enabled, ArrayList source, Function2 extra, Function1 handler, int changed) {
        this.classId = 2;
        this.modifier = modifier;
        this.primary = primary;
        this.flags = flags;
        this.callback = callback;
        this.enabled = enabled;
        this.source = source;
        this.extra = extra;
        this.handler = handler;
    }

    public ContentPlayerLambda(q_2 modifier, PlaybackProgress primary, boolean enabled, ExoPlayer source, Function1 extra, Trickplay callback, SpriteSheetCacheManager handler, int changed, int flags) {
        this.classId = 3;
        this.modifier = modifier;
        this.primary = primary;
        this.enabled = enabled;
        this.source = source;
        this.extra = extra;
        this.callback = callback;
        this.handler = handler;
        this.flags = flags;
    }

    /**
     * classId 1: the parameter order matches showPlayerByType, with source before extra and
     * primary.
     */
    public ContentPlayerLambda(q_2 modifier, PlayerBase source, Lifecycle.Event extra, String primary, Function0 callback, boolean enabled, MediaPlayerHost handler, int flags) {
        this.classId = 1;
        this.modifier = modifier;
        this.source = source;
        this.extra = extra;
        this.primary = primary;
        this.callback = callback;
        this.enabled = enabled;
        this.handler = handler;
        this.flags = flags;
    }
}
