/*
 * Abstract base that stores two int values, fixed at construction and exposed as public final
 * fields.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

public abstract class SettingsIntPair {

    // =========================
    // Fields
    // =========================

    public final int first;
    public final int second;

    // =========================
    // Constructor
    // =========================

    public SettingsIntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
