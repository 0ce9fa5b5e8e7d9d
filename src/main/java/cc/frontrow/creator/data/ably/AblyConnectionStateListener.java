/*
 * Logs each connection event Ably reports, along with the id of the realtime client's connection
 * at the moment the callback runs.
 */
package cc.frontrow.creator.data.ably;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.ConnectionStateListener;

import io.ably.lib.realtime.ConnectionEvent;

import logging.AppLogger;

public final class AblyConnectionStateListener implements ConnectionStateListener {

    /**
     * Kept only to read the current connection id, which is looked up on every event rather than
     * captured at construction.
     */
    public final AblyRealtime ablyConnection;

    public AblyConnectionStateListener(AblyRealtime ablyConnection) {
        this.ablyConnection = ablyConnection;
    }

    @Override
    public final void onConnectionStateChanged(ConnectionStateListener.ConnectionStateChange connectionStateChange) {
        AppLogger logger = AppLogger.logger;
        ConnectionEvent event = connectionStateChange.event;
        String connectionId = ablyConnection.connection.id;
        logger.log("Ably event " + event + " on connection " + connectionId);
    }
}
