/*
 * Declares no members, so implementing it adds no behaviour.
 */
package app.player.controls;

public interface PlayerControlsListener {
}
