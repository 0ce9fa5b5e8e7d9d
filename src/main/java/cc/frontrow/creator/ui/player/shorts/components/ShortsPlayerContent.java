/*
 * Wraps the arguments of one ShortActionsSection call so the call can be replayed later through
 * the Function2 interface with a Composer and an Integer. The constructor captures the scope, the
 * video, the like state, the locked-content state, three callbacks and two int flags in final
 * fields. invoke reads only the Composer and forwards every captured value unchanged to
 * ShortPlayerSections.ShortActionsSection, so repeated calls always render with the same inputs.
 */
package cc.frontrow.creator.ui.player.shorts.components;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.runtime.Composer;

import cc.frontrow.creator.ui.player.components.content.locked.LockedContentState;
import app.player.model.LikeState;
import app.player.model.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShortsPlayerContent implements Function2 {
   public final r_2 scope;
   public final VideoItem video;
   public final LikeState likeState;
   public final boolean enabled;
   public final int position;
   public final LockedContentState lockedContentState;
   public final Function1 onAction;
   public final Function2 onEvent;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public ShortsPlayerContent(r_2 scope, VideoItem video, LikeState likeState, boolean enabled, int position, LockedContentState lockedContentState, Function1 onAction, Function2 onEvent, Function0 onClick, int changed, int defaults) {
      this.scope = scope;
      this.video = video;
      this.likeState = likeState;
      this.enabled = enabled;
      this.position = position;
      this.lockedContentState = lockedContentState;
      this.onAction = onAction;
      this.onEvent = onEvent;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // obj2 must be an Integer: the getClass call below throws ClassCastException for another
      // type and NullPointerException on null, and its value is otherwise ignored.
      Composer composer = (Composer)obj;
      ((Integer)obj2).getClass();
      // The stored changed value is ORed with 1 before c_2.k0; for example changed 0 becomes 1 and
      // changed 6 becomes 7, while defaults passes through untouched.
      ShortPlayerSections.ShortActionsSection(this.scope, this.video, this.likeState, this.enabled, this.position, this.lockedContentState, this.onAction, this.onEvent, this.onClick, composer, androidx.compose.runtime.c_2.k0(this.changed | 1), this.defaults);
      return Unit.a;
   }
}
