/*
 * Declares one method through which a coroutine scope is handed to an implementer.
 */
package app.player2;

import kotlinx.coroutines.CoroutineScope;

public interface PlayerListenerRegistry {
    void addCallback(CoroutineScope scope);
}
