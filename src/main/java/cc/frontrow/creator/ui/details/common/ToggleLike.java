/*
 * Like-toggle button event tagged with ButtonName.TOGGLE_LIKE and exposed through one shared
 * instance.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.data.rudder.events.ButtonName;

public final class ToggleLike extends ButtonEvent {
    public static final ToggleLike instance = new ToggleLike(ButtonName.TOGGLE_LIKE);

    @Override
    public boolean equals(Object other) {
        // Only the class is checked, so buttonName plays no part in equality.
        if (this == other) return true;
        if (!(other instanceof ToggleLike)) return false;

        return true;
    }

    /**
     * A constant hash matches the type-only equals.
     */
    public int hashCode() {
        return -305757168;
    }

    public String toString() {
        return "OnToggleLike";
    }

    public ToggleLike(ButtonName buttonName) {
        super(buttonName);
    }
}
