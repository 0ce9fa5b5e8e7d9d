/*
 * Declares no members of its own; it joins RenderListener, CastListener, M_2 and EventListener
 * into one type a player can implement.
 */
package cc.frontrow.creator.media;

import analytics.EventListener;

import androidx.media3.common.M_2;

import cast.CastListener;

import render.RenderListener;

public interface MediaPlayerHost extends RenderListener, CastListener, M_2, EventListener {
}
