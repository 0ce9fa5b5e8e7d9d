/*
 * Holds five shared a_2 instances created at class initialization, each pairing its own fixed int
 * key with one of the SearchItemContent constants FIRST to FIFTH and the flag false.
 */
package cc.frontrow.creator.ui.search;

import androidx.compose.runtime.internal.a_2;

public abstract class SearchComposables {
   public static final a_2 FIRST_CONTENT = new a_2(-1671877289, SearchItemContent.FIRST, false);
   public static final a_2 SECOND_CONTENT = new a_2(1250496704, SearchItemContent.SECOND, false);
   public static final a_2 THIRD_CONTENT = new a_2(1821726047, SearchItemContent.THIRD, false);
   public static final a_2 FOURTH_CONTENT = new a_2(1716665210, SearchItemContent.FOURTH, false);
   public static final a_2 FIFTH_CONTENT = new a_2(-84357446, SearchItemContent.FIFTH, false);
}
