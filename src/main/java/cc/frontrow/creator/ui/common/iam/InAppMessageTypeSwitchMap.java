/*
 * Maps InAppMessageType ordinals to case numbers for switches. FULL_SHEET gives 1, and every other
 * type gives 0, the default of the array.
 */
package cc.frontrow.creator.ui.common.iam;

import cc.frontrow.creator.data.model.iam.InAppMessageType;

public abstract class InAppMessageTypeSwitchMap {
  public static final int[] $SwitchMap$cc$frontrow$creator$data$model$iam$InAppMessageType;

  static {
    int[] iArr = new int[InAppMessageType.values().length];
    try {
      iArr[InAppMessageType.FULL_SHEET.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    $SwitchMap$cc$frontrow$creator$data$model$iam$InAppMessageType = iArr;
  }
}
