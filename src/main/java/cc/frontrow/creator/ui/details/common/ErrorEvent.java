/*
 * Abstract UiEvent subtype that declares no members of its own.
 */
package cc.frontrow.creator.ui.details.common;

public abstract class ErrorEvent extends UiEvent {

}
