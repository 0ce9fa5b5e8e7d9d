/*
 * Share button event tagged with ButtonName.SHARE and exposed through one shared instance.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.data.rudder.events.ButtonName;

public final class ShareCurrentContent extends ButtonEvent {
    public static final ShareCurrentContent instance = new ShareCurrentContent(ButtonName.SHARE);

    @Override
    public boolean equals(Object other) {
        // equals is true for any ShareCurrentContent whatever its buttonName. An object built
        // through the public constructor therefore equals instance.
        if (this == other) return true;
        if (!(other instanceof ShareCurrentContent)) return false;

        return true;
    }

    /**
     * A single constant keeps hashCode consistent with the type-only equals.
     */
    public int hashCode() {
        return 647792461;
    }

    public String toString() {
        return "OnShareCurrentContentItem";
    }

    public ShareCurrentContent(ButtonName buttonName) {
        super(buttonName);
    }
}
