/*
 * Stand-in for the Cast framework's CastSession (com.google.android.gms:play-services-cast-framework), part of the
 * CastContext stand-in (see there): a session with the one cast receiver on the network, whose media channel is
 * the RemoteMediaClient stand-in. The receiver's volume and mute are kept here. Only the members that the app and
 * media3's CastPlayer call.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import java.util.ArrayList;
import java.util.List;

public class CastSession extends Session {
    private final CastDevice castDevice;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private final List<Cast.Listener> castListeners = new ArrayList<>();
    private boolean connected;
    private double volume = 1.0;
    private boolean mute;

    CastSession(Context context, String category, String sessionId, CastDevice castDevice) {
        super(context, category, sessionId);
        this.castDevice = castDevice;
    }

    @Override
    protected void start(Bundle routeInfoExtra) {
        // The session counts as connected at once, while the real session connects to the receiver
        // asynchronously.
        connected = true;
    }

    @Override
    protected void resume(Bundle routeInfoExtra) {
        connected = true;
    }

    @Override
    protected void end(boolean stopCasting) {
        connected = false;
        if (stopCasting) remoteMediaClient.stop();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    public void addCastListener(Cast.Listener listener) {
        castListeners.add(listener);
    }

    public void removeCastListener(Cast.Listener listener) {
        castListeners.remove(listener);
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        // The stub stores the value and tells listeners at once. The real call sends the value to
        // the receiver and can throw IOException, which the stub never does.
        this.volume = volume;
        for (Cast.Listener listener : new ArrayList<>(castListeners)) listener.onVolumeChanged();
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        for (Cast.Listener listener : new ArrayList<>(castListeners)) listener.onVolumeChanged();
    }
}
