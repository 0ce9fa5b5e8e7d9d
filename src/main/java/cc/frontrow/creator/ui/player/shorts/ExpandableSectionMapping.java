/*
 * Builds a table indexed by ExpandableSection.Type ordinal that gives COMMENTS, MERCH, DESCRIPTION
 * and NONE the case numbers 1 to 4, for switch statements over that enum.
 */
package cc.frontrow.creator.ui.player.shorts;

import cc.frontrow.creator.ui.details.common.ExpandableSection;

public abstract class ExpandableSectionMapping {

  public static final int[] $SwitchMap$cc$frontrow$creator$ui$details$common$ExpandableSection$Type;

  static {
    // Sized to the enum's current value count so every ordinal has a slot; a slot stays 0 for any
    // constant not assigned below.
    int[] mapping = new int[ExpandableSection.Type.values().length];
    // Each assignment has its own try, so a NoSuchFieldError for one constant leaves its slot at 0
    // without skipping the rest.
    try {
      mapping[ExpandableSection.Type.COMMENTS.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[ExpandableSection.Type.MERCH.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[ExpandableSection.Type.DESCRIPTION.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[ExpandableSection.Type.NONE.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$cc$frontrow$creator$ui$details$common$ExpandableSection$Type = mapping;
  }
}
