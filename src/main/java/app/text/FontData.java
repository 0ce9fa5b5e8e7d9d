/*
 * Font description holding a family and a style, plus a mutable typeface field that starts null.
 */
package app.text;

import android.graphics.Typeface;

public final class FontData {
   public final String family;
   public final String style;
   public Typeface typeface;

   public FontData(String family, String name, String style) {
      this.family = family;
      this.style = style;
   }
}
