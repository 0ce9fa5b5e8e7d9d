/*
 * Wraps one float playback speed as a SettingsValue, storing it both as the inherited Object value
 * (autoboxed to a Float) and as its own float field; equality, hashing and the debug string read
 * only the float field.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

public final class PlaybackSpeed extends SettingsValue {

    // =========================
    // Fields
    // =========================

    public final float speed;

    // =========================
    // Constructor
    // =========================

    public PlaybackSpeed(float speed) {
        super(speed);

        this.speed = speed;
    }

    // =========================
    // Equality
    // =========================

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof PlaybackSpeed)) return false;

        PlaybackSpeed that = (PlaybackSpeed) other;

        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode below.
        return Float.compare(speed, that.speed) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(speed);
    }

    // =========================
    // Debug
    // =========================

    @Override
    public final String toString() {
        return "PlaybackSpeed(value=" + speed + ")";
    }
}
