/*
 * Holds two shared Function2 renderers, FIRST and SECOND, told apart only by the variant int set
 * in the constructor. invoke takes a Composer and a changed-flags number and returns Unit.a in
 * every case.
 */
package cc.frontrow.creator.ui.player.shorts.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShortsPlayerLambda implements Function2 {
   public static final ShortsPlayerLambda FIRST = new ShortsPlayerLambda(0);
   public static final ShortsPlayerLambda SECOND = new ShortsPlayerLambda(1);
   public final int variant;

   public ShortsPlayerLambda(int variant) {
      this.variant = variant;
   }

   // Both variants emit nothing; they only skip to the group end when the composer allows it.
   @Override
   public final Object invoke(Object obj, Object changed) {
      // Variant 0 and every other value run identical code, so SECOND behaves exactly like FIRST.
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)obj;
         // Only the low two bits decide: changed 2 and 6 both give 2 and reach the composer check,
         // while 0, 1 and 3 return at once.
         if((((Number)changed).intValue() & 3) == 2) {
            // The cast to n_2 happens only inside this branch, so a Composer of another type
            // throws ClassCastException only when the low bits equal 2.
            n_2 composerImpl = (n_2)composer;
            if(composerImpl.C()) {
               composerImpl.S();
            }
         }
         return Unit.a;
      }
      default: {
         Composer composer = (Composer)obj;
         if((((Number)changed).intValue() & 3) == 2) {
            n_2 composerImpl = (n_2)composer;
            if(composerImpl.C()) {
               composerImpl.S();
            }
         }
         return Unit.a;
      }
      }
   }
}
