/*
 * Captures every argument that DialogContent.render needs except the composer, so the comment
 * dialog can be rendered again later with the same comment, settings, callbacks, visibility flags
 * and enabled state. Each invoke supplies only the composer from the call and ignores changedArg.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs;

import app.comment.action.CommentPreviewSettings;
import app.player.model.CommentViewItem;

import commentdialog.DialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
   public final CommentViewItem comment;
   public final CommentPreviewSettings actions;
   public final Function1 onAction;
   public final boolean showReactions;
   public final boolean showReport;
   public final boolean showSubscription;
   public final boolean enabled;
   public final Function1 onDismiss;
   /**
    * Stored because invoke ORs it with 1 before deriving the value it passes on, while the sibling
    * lambdas drop their flags.
    */
   public final int changed;
   /**
    * Passed to DialogContent.render unchanged on every call.
    */
   public final int defaults;

   public DialogContentLambda(CommentViewItem comment, CommentPreviewSettings actions, Function1 onAction, boolean showReactions, boolean showReport, boolean showSubscription, boolean enabled, Function1 onDismiss, int changed, int defaults) {
      this.comment = comment;
      this.actions = actions;
      this.onAction = onAction;
      this.showReactions = showReactions;
      this.showReport = showReport;
      this.showSubscription = showSubscription;
      this.enabled = enabled;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
      // Sets the lowest bit before deriving the value: stored flags of 6 become 7, and flags that
      // already have that bit, such as 7, stay 7.
      int updatedChanged = androidx.compose.runtime.c_2.k0(this.changed | 1);
      CommentPreviewSettings actions = this.actions;
      Function1 onDismiss = this.onDismiss;
      int defaults = this.defaults;
      // Arguments go in the order render declares them, with the composer, the derived flags and
      // the defaults last.
      DialogContent.render(this.comment, actions, this.onAction, this.showReactions, this.showReport, this.showSubscription, this.enabled, onDismiss, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
