/*
 * Holds three composable lambda wrappers, built once at class load from the matching
 * PaginatedExpandedCommentsLambda slots. Callers share these instances rather than building new
 * wrappers.
 */
package cc.frontrow.creator.ui.player.components.comments.preview;

public abstract class PreviewComposables {
   public static final androidx.compose.runtime.internal.a_2 previewSlot1;
   public static final androidx.compose.runtime.internal.a_2 previewSlot2;
   public static final androidx.compose.runtime.internal.a_2 previewSlot3;

   static {
      PaginatedExpandedCommentsLambda slot1 = PaginatedExpandedCommentsLambda.slot1;
      // Each slot gets a different integer as its first argument, and false as its third.
      previewSlot1 = new androidx.compose.runtime.internal.a_2(-1047940365, slot1, false);
      PaginatedExpandedCommentsLambda slot2 = PaginatedExpandedCommentsLambda.slot2;
      previewSlot2 = new androidx.compose.runtime.internal.a_2(985047196, slot2, false);
      PaginatedExpandedCommentsLambda slot3 = PaginatedExpandedCommentsLambda.slot3;
      previewSlot3 = new androidx.compose.runtime.internal.a_2(1888263035, slot3, false);
   }
}
