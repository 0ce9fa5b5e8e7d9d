/*
 * Stand-in for the Cast framework's SessionManager (com.google.android.gms:play-services-cast-framework), part of
 * the CastContext stand-in (see there): it holds the one cast session with the receiver on the network. A session
 * starts when the route to the receiver is chosen (startSession, as the framework does for a route selection
 * intent) and ends with endCurrentSession; its listeners are told as the framework tells them (starting, started,
 * ending, ended) and the cast context's state follows (CONNECTING, CONNECTED, NOT_CONNECTED). Only the members
 * that the app and media3's CastPlayer call.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionManager {
    private final Context context;
    private final CastContext castContext;
    private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
    private CastSession currentSession;

    SessionManager(Context context, CastContext castContext) {
        this.context = context;
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        // The sessionClass argument is ignored, so every listener hears every session. The real
        // manager only calls listeners whose session class matches.
        listeners.add((SessionManagerListener<Session>) listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Connects to the receiver (the device the intent names, if any) and starts the receiver application there. */
    public void startSession(Intent intent) {
        if (currentSession != null) return;
        CastDevice device = intent.getExtras() == null ? null : CastDevice.getFromBundle(intent.getExtras());
        String sessionId = UUID.randomUUID().toString();
        String category = CastMediaControlIntent.categoryForCast(castContext.getCastOptions().getReceiverApplicationId());
        CastSession session = new CastSession(context, category, sessionId, device);
        currentSession = session;
        castContext.setCastState(CastState.CONNECTING);
        // All listener calls and state changes happen in one synchronous pass. The real manager
        // reports them asynchronously as the connection goes on.
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        session.start(intent.getExtras());
        castContext.setCastState(CastState.CONNECTED);
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, sessionId);
        }
    }

    /** Ends the session; [stopCasting] also stops the receiver application (the receiver then plays nothing). */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) return;
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        session.end(stopCasting);
        currentSession = null;
        castContext.setCastState(CastState.NOT_CONNECTED);
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
    }
}
