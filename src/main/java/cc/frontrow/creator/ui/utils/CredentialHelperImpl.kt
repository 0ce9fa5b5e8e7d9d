/*
 * Wraps the Credential Manager so callers can pick a saved password or save a new one. Both
 * methods first check for Google Play services and do nothing when it is missing. Each call runs
 * inside runCatching and logs its result under the same tag. A pick returns null on any failure,
 * and a save waits a short fixed pause before returning.
 */
package cc.frontrow.creator.ui.utils

import android.content.Context

import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import kotlinx.coroutines.delay

import logging.AppLogger

internal class CredentialHelperImpl : CredentialHelper {
    /**
     * The saved passwords are kept by Google Play services; without them there is nothing to pick
     * and nowhere to save.
     */
    private fun hasCredentialService(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    override suspend fun tryPickCredentials(context: Context): PasswordCredential? {
        // Returns null before building a request, the same result as a failed pick, so callers
        // cannot tell the two cases apart.
        if (!hasCredentialService(context)) return null
        val credentialManager = CredentialManager.create(context)
        val requestPasswordCredentialsOption = GetPasswordOption()
        val getCredReq = GetCredentialRequest(
            credentialOptions = listOf(requestPasswordCredentialsOption)
        )

        // Any exception from getCredential, including the user dismissing the picker, becomes a
        // failed result here, so the method returns instead of throwing.
        val result = runCatching {
            credentialManager.getCredential(
                context = context,
                request = getCredReq
            )
        }
        result.onSuccess {
            AppLogger.logger.tag("CredentialHelperImpl")
            AppLogger.logger.d("Credentials retrieved successfully")
        }
        result.onFailure {
            AppLogger.logger.tag("CredentialHelperImpl")
            AppLogger.logger.e(it, "Failed to get credentials")
        }

        // A credential of any type other than PasswordCredential yields null, the same as a failed or cancelled
        // pick.
        return result.getOrNull()?.credential as? PasswordCredential
    }

    override suspend fun trySaveCredentials(
        context: Context,
        username: String,
        password: String
    ) {
        // Without the service the save is skipped entirely, including the pause at the end.
        if (!hasCredentialService(context)) return

        val credentialManager = CredentialManager.create(context)
        val result = runCatching {
            // The username becomes the credential id, which a later pick returns as the
            // PasswordCredential id.
            val credReq = CreatePasswordRequest(
                id = username,
                password = password
            )
            credentialManager.createCredential(
                context = context,
                request = credReq
            )
        }
        result.onSuccess {
            AppLogger.logger.tag("CredentialHelperImpl")
            AppLogger.logger.d("Credentials saved successfully")
        }
        result.onFailure {
            AppLogger.logger.tag("CredentialHelperImpl")
            AppLogger.logger.e(it, "Failed to save credentials")
        }
        // Short pause after the save attempt before returning
        delay(150)
    }
}
