/*
 * Options button event tagged with ButtonName.OPTIONS and exposed through one shared instance.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.data.rudder.events.ButtonName;

public final class ShowMoreOptions extends ButtonEvent {
    public static final ShowMoreOptions instance = new ShowMoreOptions(ButtonName.OPTIONS);

    @Override
    public boolean equals(Object other) {
        // Only the class is checked, so buttonName plays no part in equality.
        if (this == other) return true;
        if (!(other instanceof ShowMoreOptions)) return false;

        return true;
    }

    /**
     * A constant hash matches the type-only equals.
     */
    public int hashCode() {
        return 1508833478;
    }

    public String toString() {
        return "ShowMoreOptions";
    }

    public ShowMoreOptions(ButtonName buttonName) {
        super(buttonName);
    }
}
