/*
 * Download button event tagged with ButtonName.OPTIONS_DOWNLOAD and exposed through one shared
 * instance.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.data.rudder.events.ButtonName;

public final class StartDownload extends ButtonEvent {
    public static final StartDownload instance = new StartDownload(ButtonName.OPTIONS_DOWNLOAD);

    @Override
    public boolean equals(Object other) {
        // Only the class is checked, so buttonName plays no part in equality.
        if (this == other) return true;
        if (!(other instanceof StartDownload)) return false;

        return true;
    }

    /**
     * A constant hash matches the type-only equals.
     */
    public int hashCode() {
        return -68360731;
    }

    public String toString() {
        return "OnStartDownload";
    }

    public StartDownload(ButtonName buttonName) {
        super(buttonName);
    }
}
