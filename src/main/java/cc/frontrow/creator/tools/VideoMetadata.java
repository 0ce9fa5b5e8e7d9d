/*
 * Immutable value holding a video's pixel width, pixel height and file size, with equality,
 * hashing and text over all three.
 */
package cc.frontrow.creator.tools;

import subscriptionMessage.HashCombiner;

public final class VideoMetadata {
   public final int widthPx;
   public final int heightPx;
   public final long fileSizeBites;

   /**
    * The parameter order is width, then size, then height, which differs from the field order.
    * Callers must place the size between width and height.
    */
   public VideoMetadata(int widthPx, long fileSizeBites, int heightPx) {
      this.widthPx = widthPx;
      this.heightPx = heightPx;
      this.fileSizeBites = fileSizeBites;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoMetadata)) {
         return false;
      } else {
         VideoMetadata metadata = (VideoMetadata)other;
         if (this.widthPx != metadata.widthPx) {
            return false;
         } else if (this.heightPx != metadata.heightPx) {
            return false;
         } else {
            return this.fileSizeBites == metadata.fileSizeBites;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is built from width, then height, then size, the same fields that equals
      // compares, so equal objects hash alike.
      int hash = Integer.hashCode(this.widthPx) * 31;
      int combined = HashCombiner.combineInt(this.heightPx, hash, 31);
      return Long.hashCode(this.fileSizeBites) + combined;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VideoMetadata(widthPx=");
      builder.append(this.widthPx);
      builder.append(", heightPx=");
      builder.append(this.heightPx);
      builder.append(", fileSizeBites=");
      return HashCombiner.appendLongAndClose(this.fileSizeBites, ")", builder);
   }
}
