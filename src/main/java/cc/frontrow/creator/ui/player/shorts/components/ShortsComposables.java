/*
 * Holds one shared a_2 built at class initialization from a fixed int key, the
 * ShortsPlayerLambda.FIRST renderer and false.
 */
package cc.frontrow.creator.ui.player.shorts.components;

import androidx.compose.runtime.internal.a_2;

public abstract class ShortsComposables {
   public static final a_2 FIRST_CONTENT = new a_2(334157996, ShortsPlayerLambda.FIRST, false);

   static {
      // Created but never stored.
      new a_2(-268302939, ShortsPlayerLambda.SECOND, false);
   }
}
