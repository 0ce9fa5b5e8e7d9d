/*
 * Holds three static a_2 instances, each built once at class initialization from a fixed int key,
 * one of the shared SettingsContentLambda instances and false.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

import androidx.compose.runtime.internal.a_2;

public abstract class SettingsContentCache {

    // =========================
    // Cached composables
    // =========================

    public static final a_2 firstLambda =
        new a_2(

            1157873381,
            SettingsContentLambda.firstContent,
            false
        );

    public static final a_2 secondLambda =
        new a_2(

            -584350460,
            SettingsContentLambda.secondContent,
            false
        );

    /**
     * Wraps kind 2, the only SettingsContentLambda branch that can call d1_2.b with the search
     * icon.
     */
    public static final a_2 thirdLambda =
        new a_2(

            1968392995,
            SettingsContentLambda.searchIconContent,
            false
        );
}
