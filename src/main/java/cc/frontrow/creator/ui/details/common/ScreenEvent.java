/*
 * Abstract UiEvent subtype, extended by ButtonEvent and ShowComments.
 */
package cc.frontrow.creator.ui.details.common;

public abstract class ScreenEvent extends UiEvent {
}
