/*
 * Builds a lookup table, indexed by ContentTypeFilter ordinal, that gives the branch number a
 * switch over that enum uses.
 */
package cc.frontrow.creator.ui.search;

import cc.frontrow.creator.data.model.page.ContentTypeFilter;

public abstract class SearchContentTypeMapping {
   // Maps each ContentTypeFilter ordinal to its switch case index.
   public static final int[] $SwitchMap$cc$frontrow$creator$data$model$page$ContentTypeFilter;

   static {
      // The array has one slot per enum constant; a constant not listed below, or one whose lookup
      // throws NoSuchFieldError, keeps 0. For example, if ALL has ordinal 0, slot 0 holds 1.
      int[] ordinals = new int[ContentTypeFilter.values().length];
      try {
         ordinals[ContentTypeFilter.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ContentTypeFilter.HORIZONTAL_VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ContentTypeFilter.LIVESTREAM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ContentTypeFilter.VERTICAL_VIDEO.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$cc$frontrow$creator$data$model$page$ContentTypeFilter = ordinals;
   }
}
