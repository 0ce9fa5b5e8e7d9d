package cc.frontrow.creator.ui.utils

import android.content.Context
import androidx.credentials.PasswordCredential

/**
 * Reads and stores the user's e-mail and password through the system password manager.
 */
interface CredentialHelper {
    /**
     * The saved password credential the user picks, or null when none is picked or none is
     * available.
     */
    suspend fun tryPickCredentials(context: Context): PasswordCredential?

    /**
     * Offers the credentials to the password manager for saving.
     */
    suspend fun trySaveCredentials(context: Context, username: String, password: String)
}
