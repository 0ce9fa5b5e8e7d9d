/*
 * Declares a single abstract check that subclasses answer with a boolean.
 */
package cc.frontrow.creator.components.designsystem.button;

public abstract class ButtonEnabledState {
    public abstract boolean isEnabled();
}
