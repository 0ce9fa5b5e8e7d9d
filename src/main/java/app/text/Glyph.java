/*
 * Holds one character's shapes at a given size, font family and style, with a hash built only from
 * the character, style and family.
 */
package app.text;

import androidx.compose.animation.core.d0_2;

import java.util.ArrayList;

public final class Glyph {
   public final char character;
   public final String fontFamily;
   public final ArrayList shapes;
   public final double size;
   public final String style;

   public Glyph(ArrayList shapes, char character, double size, String fontFamily, String style) {
      this.shapes = shapes;
      this.character = character;
      this.size = size;
      this.fontFamily = fontFamily;
      this.style = style;
   }

   /**
    * Being static, it yields the same value for a character, style and family without a Glyph
    * instance; a null fontFamily throws.
    */
   public static int computeHash(char character, String style, String fontFamily) {
      return fontFamily.hashCode() + d0_2.d(character * 31, 31, style);
   }

   @Override
   public final int hashCode() {
      return computeHash(this.character, this.style, this.fontFamily);
   }
}
