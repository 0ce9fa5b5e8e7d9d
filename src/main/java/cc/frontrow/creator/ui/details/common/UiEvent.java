/*
 * Root of this package's event types. It declares no fields or methods.
 */
package cc.frontrow.creator.ui.details.common;

public abstract class UiEvent {
}
