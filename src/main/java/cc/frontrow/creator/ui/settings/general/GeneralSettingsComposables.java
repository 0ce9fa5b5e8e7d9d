/*
 * Holds one shared a_2, created at class initialization, that wraps GeneralSettingsLambda.INSTANCE
 * with a fixed int key and false.
 */
package cc.frontrow.creator.ui.settings.general;

import androidx.compose.runtime.internal.a_2;

public abstract class GeneralSettingsComposables {
   public static final a_2 ICON_CONTENT = new a_2(2128288170, GeneralSettingsLambda.INSTANCE, false);
}
