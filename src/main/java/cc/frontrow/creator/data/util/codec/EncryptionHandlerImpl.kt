/*
 * Encrypts and decrypts strings with a Tink AEAD whose AES256-GCM keyset is kept in shared
 * preferences, wrapped by an Android Keystore master key. The AEAD is built on first use and then
 * cached. If building fails, the stored key data is cleared and the build is tried once more.
 * encrypt signals failure through its Boolean and falls back to the plain input, while decrypt
 * lets its errors propagate.
 */
package cc.frontrow.creator.data.util.codec

import android.content.Context
import android.util.Base64
import cc.frontrow.creator.data.util.ClearPreferencesUseCase
import com.bugsnag.android.Bugsnag
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.io.IOException
import java.security.GeneralSecurityException
import kotlinx.coroutines.runBlocking
import timber.log.Timber

internal class EncryptionHandlerImpl(
    private val context: Context,
    private val clearPreferencesUseCase: ClearPreferencesUseCase
) : Codec {

    /**
     * This stays null until getAeadSafe first succeeds, and is then reused by every later call.
     */
    private var aead: Aead? = null

    init {
        // Registers the AEAD key types so that keysetHandle.getPrimitive can return an Aead.
        AeadConfig.register()
    }

    override fun encrypt(data: String): Pair<String, Boolean> {
        return try {

            val value = getAeadSafe(true)
                .encrypt(data.toByteArray(), null).let {
                    // Base64.DEFAULT puts line breaks into long output, and the DEFAULT decoding
                    // in decrypt accepts them.
                    Base64.encodeToString(it, Base64.DEFAULT)
                }

            Pair(value, true)
        } catch (exception: Exception) {
            Timber.e("Error encrypting token ${exception.message}")
            Bugsnag.leaveBreadcrumb("Token encryption error. AEAD exist: ${aead != null}")
            Bugsnag.notify(exception)

            // On failure the caller gets its input back unencrypted with false, so it must check
            // the flag before storing the value.
            Pair(data, false)
        }
    }

    /** Reverses encrypt: [data] is the Base64 of the encrypted bytes; throws when it is no such value. */
    override fun decrypt(data: String): String =
        String(getAeadSafe(true).decrypt(Base64.decode(data, Base64.DEFAULT), null))

    /**
     * Synchronized so that concurrent first calls build a single AEAD; the retry recursion
     * re-enters the same lock.
     */
    @Synchronized
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun getAeadSafe(canRetry: Boolean): Aead {
        if (aead == null) {
            try {
                val config = AndroidKeysetManager.Builder()
                    .withSharedPref(context, "master_key_keyset", "master_keyset")
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                    .withMasterKeyUri("android-keystore://EncryptionKeyAlias")
                    .build().keysetHandle

                aead = config.getPrimitive(Aead::class.java)
            } catch (e: Exception) {
                if (canRetry) {
                    // Clear the stored keyset and try once more
                    val details = "Failed to create AEAD. Clearing cache and retrying. Error: $e"
                    Timber.e(details)
                    Bugsnag.leaveBreadcrumb(details)
                    runBlocking {
                        clearPreferencesUseCase(
                            "AndroidKeyStore",
                            "EncryptionKeyAlias",
                            "master_keyset"
                        )
                    }
                    // Passing false limits this to two attempts, and a second failure is rethrown.
                    return getAeadSafe(false)
                } else {
                    throw e
                }
            }
        }
        return aead ?: throw IllegalStateException("AEAD is not initialized")
    }
}
