/*
 * Builds Google Play services API clients for one integer client type fixed at construction,
 * choosing the concrete client in a when over clientType. The two buildClient overloads split the
 * types by callback flavour. The overload taking GoogleApiClient callbacks handles 3 to 8 and 10
 * to 13, and the overload taking h_2 and n_2 handles 0, 1, 2, 9 and 14. Each overload passes any
 * other type to the superclass. getImpliedScopes adds scopes only for type 6, and callers must
 * pass options of the type each branch casts to.
 */
package app.clients

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.compose.animation.core.d0_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.t
import com.google.android.gms.internal.cast.Z_2
import com.google.android.gms.internal.fido.S_2
import com.google.android.gms.internal.pal.a2_2
import app.media.r_2
import app.media.u_2
import app.media.v_2
import java.util.Collections
import network.h_2
import network.n_2
import network.z_2

class ClientFactory(val clientType: Int) : Api.AbstractClientBuilder<Api.Client, Any?>() {
    override fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: Any?,
        callbacks: GoogleApiClient.ConnectionCallbacks,
        onConnectionFailedListener: GoogleApiClient.OnConnectionFailedListener
    ): Api.Client {
        return when (clientType) {
            3 -> {
                // The session id is nullable, so it is written only when present, because
                // Bundle.putInt needs a non-null Int.
                val sessionId = clientSettings.g
                val bundle = Bundle()
                // Every other sign-in key gets a fixed default: no requested account, server
                // client id, hosted domain or log session id, and usePromptModeForAuthCode is the
                // only flag set to true.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null)
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId)
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false)
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false)
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true)
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false)
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null)
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false)
                // R7.a_2 receives the filled bundle together with the settings and both callbacks,
                // and its result is the client for type 3.
                R7.a_2(context, looper, clientSettings, bundle, callbacks, onConnectionFailedListener)
            }
            // Type 4 builds no client and always throws the Throwable that d0_2.h returns for the
            // options.
            4 -> throw d0_2.h(options)
            // Types 5, 6 and 10 cast both callback objects to z_2, so listeners passed to this
            // overload must also be z_2 or a ClassCastException is raised.
            5 -> G7.h_2(context, looper, clientSettings, options as Y6.b_2, callbacks as z_2, onConnectionFailedListener as z_2)
            6 -> a7.e_2(context, looper, clientSettings, options as GoogleSignInOptions, callbacks as z_2, onConnectionFailedListener as z_2)
            7 -> {
                // The nullable cast lets a null options value reach checkNotNull, which fails with
                // the message below, so the !! that follows never sees null.
                val applicationOptions = options as c7.e_2?
                Preconditions.checkNotNull(applicationOptions, "Setting the API options is required.")
                // Type 7 passes fields a, d and e of the options with a literal 0, while type 8
                // below passes a, c and d, so the two argument lists differ.
                v_2(
                    context,
                    looper,
                    clientSettings,
                    applicationOptions!!.a,
                    0,
                    applicationOptions.d,
                    applicationOptions.e,
                    callbacks as z_2,
                    onConnectionFailedListener as z_2
                )
            }
            8 -> {
                val applicationOptions = options as c7.e_2?
                Preconditions.checkNotNull(applicationOptions, "Setting the API options is required.")
                u_2(
                    context,
                    looper,
                    clientSettings,
                    applicationOptions!!.a,
                    0,
                    applicationOptions.c,
                    applicationOptions.d,
                    callbacks as z_2,
                    onConnectionFailedListener as z_2
                )
            }
            10 -> Z_2(
                context, looper, clientSettings, callbacks as z_2, onConnectionFailedListener as z_2
            )
            // Types 11, 12 and 13 pass the listeners uncast, each with its own fixed integer as
            // the third argument.
            11 -> S_2(
                context, looper, 148, clientSettings, callbacks, onConnectionFailedListener
            )
            12 -> a2_2(
                context, looper, 203, clientSettings, callbacks, onConnectionFailedListener
            )
            13 -> r_2(
                context, looper, 161, clientSettings, callbacks, onConnectionFailedListener
            )
            else -> super.buildClient(
                context, looper, clientSettings, options, callbacks, onConnectionFailedListener
            )
        }
    }

    override fun getImpliedScopes(options: Any?): List<Scope> {
        return when (clientType) {
            6 -> {
                // A null options value yields an empty list, and otherwise field c is copied into
                // a new ArrayList that is separate from the options object.
                val signInOptions = options as GoogleSignInOptions?
                if (signInOptions == null) Collections.emptyList() else ArrayList(signInOptions.c)
            }
            else -> super.getImpliedScopes(options)
        }
    }

    /**
     * These branches receive callbacks already typed as h_2 and n_2, so no casts are needed here.
     */
    override fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: Any?,
        callbacks: h_2,
        onConnectionFailedListener: n_2
    ): Api.Client {
        return when (clientType) {
            0 -> d_2(
                context,
                looper,
                352,
                clientSettings,
                callbacks,
                onConnectionFailedListener
            )
            1 -> G7.j_2(context, looper, clientSettings, callbacks, onConnectionFailedListener)
            2 -> G7.d_2(context, looper, clientSettings, callbacks, onConnectionFailedListener)
            9 -> com.google.android.gms.internal.appset.b_2(
                context, looper, 300, clientSettings, callbacks, onConnectionFailedListener
            )
            // Type 14 is the only branch of this overload that reads options, cast to t.
            14 -> p7.c_2(
                context, looper, clientSettings, options as t, callbacks, onConnectionFailedListener
            )
            else -> super.buildClient(
                context, looper, clientSettings, options, callbacks, onConnectionFailedListener
            )
        }
    }
}
