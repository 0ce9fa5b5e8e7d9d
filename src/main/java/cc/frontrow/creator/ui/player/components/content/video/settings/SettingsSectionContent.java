/*
 * Holds a list of options, a selection callback, a dismiss callback and a SettingsViewModel. When
 * invoked with a j_2, it renders them with OptionSheetKt.OptionSheet for kind 0 or
 * ActivityOptionUtils.OptionList for any other kind. Both targets receive the same four stored
 * values in the same order. In both branches the flags passed on are computed from the constant 1.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

import java.util.List;

import androidx.compose.runtime.j_2;

import activity.ActivityOptionUtils;

import sheet.OptionSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionContent implements Function2 {

    // =========================
    // Fields
    // =========================

    public final int kind;
    /**
     * Handed by reference to whichever list composable runs. This class only stores the reference.
     */
    public final List items;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final SettingsViewModel state;

    // =========================
    // Constructor
    // =========================

    public SettingsSectionContent(
        List items,
        Function1 onSelect,
        Function0 onDismiss,
        SettingsViewModel state,
        int unused,
        int kind
    ) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    // =========================
    // Invoke
    // =========================

    @Override
    public final Object invoke(
        Object composer,
        Object changed
    ) {

        // Only 0 selects OptionSheet. Every other kind, including negatives, falls to OptionList,
        // so a third layout would need its own case above default.
        switch (kind) {

            case 0: {

                j_2 composerValue = (j_2) composer;

                int flags = androidx.compose.runtime.c_2.k0(1);

                OptionSheetKt.OptionSheet(
                    items,
                    onSelect,
                    onDismiss,
                    state,
                    composerValue,
                    flags
                );

                return Unit.a;
            }

            default: {

                j_2 composerValue = (j_2) composer;

                int flags = androidx.compose.runtime.c_2.k0(1);

                ActivityOptionUtils.OptionList(
                    items,
                    onSelect,
                    onDismiss,
                    state,
                    composerValue,
                    flags
                );

                return Unit.a;
            }
        }
    }
}
