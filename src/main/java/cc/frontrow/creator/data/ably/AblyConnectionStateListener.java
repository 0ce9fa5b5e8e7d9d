package cc.frontrow.creator.data.ably;

import realtime.AblyRealtimeHolder;
import realtime.ConnectionStateChange;
import realtime.ConnectionStateListener;

import cc.frontrow.creator.tools.Logger;

import io.ably.lib.realtime.ConnectionEvent;

import logging.AppLogger;

/**
 * Logs every Ably connection state change together with the current connection id; it takes no
 * other action.
 */
public final class AblyConnectionStateListener implements ConnectionStateListener {

    public final AblyRealtimeHolder ablyConnection;

    public AblyConnectionStateListener(AblyRealtimeHolder ablyConnection) {
        this.ablyConnection = ablyConnection;
    }

    @Override
    public final void onConnectionStateChange(ConnectionStateChange connectionStateChange) {
        Logger logger = AppLogger.logger;
        ConnectionEvent event = connectionStateChange.event;
        // Reads the id at event time, so it may differ between events or be unset before the
        // connection is established.
        String connectionId = ablyConnection.connection.id;
        logger.log("Ably event " + event + " on connection " + connectionId);
    }
}
