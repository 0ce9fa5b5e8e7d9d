/*
 * Gives Ably's auth layer a token request each time the client asks for one. It logs the calling
 * thread, then starts a coroutine built around the user-auth repository and returns whatever that
 * call yields.
 */
package cc.frontrow.creator.data.ably;

import cc.frontrow.creator.data.repository.impl.UserAuthRepositoryImpl;
import cc.frontrow.creator.tools.Logger;

import io.ably.lib.rest.Auth;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.D_2;

import logging.AppLogger;

public final class AblyTokenCallback implements Auth.TokenCallback {

    /**
     * The repository is the only value handed to the token coroutine; the incoming token params
     * are not forwarded.
     */
    public final UserAuthRepositoryImpl repository;

    public AblyTokenCallback(UserAuthRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object getTokenRequest(Auth.TokenParams tokenParams) {
        Logger logger = AppLogger.logger;
        logger.log("New ably token requested on thread: " + Thread.currentThread());
        // Blocks the Ably callback thread until the repository coroutine yields the token request
        return D_2.E(EmptyCoroutineContext.INSTANCE, new AblyRealtimeKt$ablyRealtime$1$2$1(repository, null));
    }
}
