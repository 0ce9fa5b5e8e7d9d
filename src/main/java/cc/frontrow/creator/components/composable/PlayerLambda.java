/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer and an int. The constructors share Object fields with different meanings: event holds a
 * Lifecycle.Event or a String, player holds an O_2 or ExpandableDescriptionProperties, and
 * callback holds a MediaPlayerHost or a Function1. Each constructor fixes mode so that invoke
 * casts those fields back to the types its branch needs.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.O_2;
import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.ui.player.components.PlayerComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Object event;
    public final boolean enabled;
    public final Object player;
    public final Object callback;
    public final Function0 onClick;
    public final int flags;

    /**
     * mode 1 sends invoke to the default branch, which calls
     * PlayerComposablesKt.PlayerLifecycleContent.
     */
    public PlayerLambda(Modifier modifier, Function0 function0, Lifecycle.Event event, O_2 player, boolean z, MediaPlayerHost mediaPlayerHost, int i) {
        this.mode = 1;
        this.modifier = modifier;
        this.onClick = function0;
        this.event = event;
        this.player = player;
        this.enabled = z;
        this.callback = mediaPlayerHost;
        this.flags = i;
    }

    /**
     * mode 0 selects the branch calling ExpandableDescriptionComposable, with event used as the
     * String and callback as the Function1.
     */
    public PlayerLambda(Modifier modifier, String str, boolean z, ExpandableDescriptionProperties expandableDescriptionProperties, Function1 function1, Function0 function0, int i) {
        this.mode = 0;
        this.modifier = modifier;
        this.event = str;
        this.enabled = z;
        this.player = expandableDescriptionProperties;
        this.callback = function1;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composerR = (Composer) obj;
                ((Number) obj2).intValue();
                // flags gets its low bit set before c_2.k0 in both branches; for example flags 0
                // becomes 1.
                int iK0 = androidx.compose.runtime.c_2.k0(this.flags | 1);
                ExpandableDescriptionProperties expandableDescriptionProperties = (ExpandableDescriptionProperties) this.player;
                Function1 function1 = (Function1) this.callback;
                Function0 function0 = this.onClick;
                ComposableComponentsKt.ExpandableDescriptionComposable(this.modifier, (String) this.event, this.enabled, expandableDescriptionProperties, function1, function0, composerR, iK0);
                return Unit.INSTANCE;
            default:
                Composer composerR2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iK02 = androidx.compose.runtime.c_2.k0(this.flags | 1);
                boolean z = this.enabled;
                MediaPlayerHost mediaPlayerHost = (MediaPlayerHost) this.callback;
                // onClick goes second here, right after the modifier, while the description branch
                // passes it last among the captured values.
                PlayerComposablesKt.PlayerLifecycleContent(this.modifier, this.onClick, (Lifecycle.Event) this.event, (O_2) this.player, z, mediaPlayerHost, composerR2, iK02);
                return Unit.INSTANCE;
        }
    }
}
