/*
 * Declares an empty abstract class with no members, so it cannot be instantiated directly.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

public abstract class SettingsUtils {}
