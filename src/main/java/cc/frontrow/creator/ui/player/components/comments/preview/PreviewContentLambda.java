/*
 * Renders one comment, or its placeholder, by passing the stored comment and the composer it
 * receives to PaginatedExpandedCommentsSection.renderCommentOrPlaceholder.
 */
package cc.frontrow.creator.ui.player.components.comments.preview;

import app.player.model.CommentViewItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
   public final int variant;
   public final CommentViewItem comment;

   /**
    * changedFlags is not stored, so invoke always passes a value derived from 1 instead of the
    * flags the caller gave.
    */
   public PreviewContentLambda(CommentViewItem comment, int changedFlags, int variant) {
      this.variant = variant;
      this.comment = comment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
      // Both branches make the same call with the same arguments, so every variant renders the
      // comment the same way.
      switch (variant) {
         case 0:
            {
               // changedArg is never read; each call gets a fresh value from k0(1).
               int changed = androidx.compose.runtime.c_2.k0(1);
               PaginatedExpandedCommentsSection.renderCommentOrPlaceholder(comment, composer, changed);
               return Unit.INSTANCE;
            }
         default:
            {
               int changed0 = androidx.compose.runtime.c_2.k0(1);
               PaginatedExpandedCommentsSection.renderCommentOrPlaceholder(comment, composer, changed0);
               return Unit.INSTANCE;
            }
      }
   }
}
