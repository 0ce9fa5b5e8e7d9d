package app.player2;

import kotlinx.coroutines.B_2;

public interface PlayerListenerRegistry {
    /**
     * Registers work against the given coroutine scope.
     */
    void addCallback(B_2 scope);
}
