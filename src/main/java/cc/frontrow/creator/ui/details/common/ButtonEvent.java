/*
 * Base for screen events that carry a ButtonName, which is fixed at construction and exposed as a
 * final field.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.data.rudder.events.ButtonName;

public abstract class ButtonEvent extends ScreenEvent {

    public final ButtonName buttonName;

    public ButtonEvent(ButtonName buttonName) {
        this.buttonName = buttonName;
    }
}
