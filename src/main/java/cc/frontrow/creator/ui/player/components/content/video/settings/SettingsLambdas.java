/*
 * Builds one static a_2 during class initialization from SettingsLambdaContent.INSTANCE, a fixed
 * int key and false, so every reader shares that single instance.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

import androidx.compose.runtime.internal.a_2;

public abstract class SettingsLambdas {

    // =========================
    // Cached composables
    // =========================

    public static final a_2 contentLambda;

    static {
        SettingsLambdaContent content = SettingsLambdaContent.INSTANCE;
        contentLambda = new a_2(-1759716332, content, false);
    }
}
