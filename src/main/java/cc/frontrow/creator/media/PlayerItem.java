/*
 * Immutable pairing of a MediaPlayerImpl with an int position; the constructor takes the player
 * first and the position second.
 */
package cc.frontrow.creator.media;

public final class PlayerItem {
    public final int position;
    public final MediaPlayerImpl context;

    public PlayerItem(MediaPlayerImpl context, int i) {
        this.position = i;
        this.context = context;
    }
}
