/*
 * Mutable record of text content and styling: font, size, colors, stroke, justification, spacing
 * and baseline shift, with a hash computed from its fields.
 */
package app.text;

import androidx.compose.animation.core.d0_2;

import com.airbnb.lottie.model.DocumentData$Justification;

public final class TextDocumentData {
   public String fontName;
   public int fillColor;
   public DocumentData$Justification justification;
   public float lineHeight;
   public float size;
   public int strokeColor;
   public boolean strokeOverFill;
   public float strokeWidth;
   public String text;
   public int tracking;
   public float baselineShift;

   @Override
   public final int hashCode() {
      // Only justification, size, text, fontName, tracking, lineHeight and fillColor feed the
      // hash, and text and justification must be non-null or this throws.
      int result = (this.justification.ordinal() + ((int)(this.size + d0_2.d(this.text.hashCode() * 31, 31, this.fontName)) * 31)) * 31 + this.tracking;
      long bits = Float.floatToRawIntBits(this.lineHeight);
      result = (result * 31 + (int)(bits ^ bits >>> 32)) * 31 + this.fillColor;
      return result;
   }
}
