/*
 * Abstract base for settings values that stores one Object, given at construction, in a public
 * final field. PlaybackSpeed passes its boxed float here.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

public abstract class SettingsValue {

    // =========================
    // Fields
    // =========================

    public final Object value;

    // =========================
    // Constructor
    // =========================

    public SettingsValue(Object value) {

        this.value = value;
    }
}
