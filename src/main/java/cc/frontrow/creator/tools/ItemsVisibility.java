/*
 * Value object, decoded from a bit mask, that says which item details may be shown. Its equality,
 * hashing and text use only its two flags plus a fixed livestream entry.
 */
package cc.frontrow.creator.tools;

import com.google.android.gms.internal.measurement.U1_2;

import subscriptionMessage.HashCombiner;

public final class ItemsVisibility {
   public final boolean canShowRegions;
   public final boolean canShowSubscriptionLevel;

   // bit 1 enables regions, bit 2 enables the subscription level
   public ItemsVisibility(int flags) {
      // Bits above the low two are ignored. For example, flags 3 sets both fields, 2 sets only
      // canShowSubscriptionLevel, and 4 sets neither.
      boolean regions = (flags & 1) != 0;
      boolean subscriptionLevel = (flags & 2) != 0;
      this.canShowRegions = regions;
      this.canShowSubscriptionLevel = subscriptionLevel;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemsVisibility)) {
         return false;
      } else {
         ItemsVisibility visibility = (ItemsVisibility)other;
         return this.canShowRegions == visibility.canShowRegions && this.canShowSubscriptionLevel == visibility.canShowSubscriptionLevel;
      }
   }

   @Override
   public int hashCode() {
      int hash = Boolean.hashCode(this.canShowRegions);
      hash = HashCombiner.combineBoolean(hash * 31, 31, this.canShowSubscriptionLevel);
      // The livestream part is the constant Boolean.hashCode(true), so it adds the same amount to
      // every hash and never tells instances apart.
      return Boolean.hashCode(true) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ItemsVisibility(canShowRegions=");
      builder.append(this.canShowRegions);
      builder.append(", canShowSubscriptionLevel=");
      return U1_2.r(builder, this.canShowSubscriptionLevel, ", canShowLivestreamState=true)");
   }
}
