package cc.frontrow.creator.data.util.codec

import android.content.Context
import android.util.Base64
import cc.frontrow.creator.data.util.ClearPreferencesUseCase
import com.bugsnag.android.l_2
import java.io.IOException
import java.security.GeneralSecurityException
import kotlinx.coroutines.runBlocking

internal class EncryptionHandlerImpl(
    private val context: Context,
    private val clearPreferencesUseCase: ClearPreferencesUseCase
) : Codec {

    private var aead: H8.a_2? = null

    init {
        I8.a_2.a()
    }

    /**
     * On any failure this returns the original plaintext with false, so callers must check the
     * flag before treating the value as encrypted.
     */
    override fun encrypt(data: String): Pair<String, Boolean> {
        return try {

            val value = getAeadSafe(true)
                .a(data.toByteArray(), null).let {
                    Base64.encodeToString(it, Base64.DEFAULT)
                }

            Pair(value, true)
        } catch (exception: Exception) {
            pc.a_2.a.b("Error encrypting token ${exception.message}")
            l_2.h("Token encryption error. AEAD exist: ${aead != null}")
            l_2.k(exception)

            Pair(data, false)
        }
    }

    /**
     * Synchronized so that concurrent callers build and cache only one instance.
     */
    @Synchronized
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun getAeadSafe(canRetry: Boolean): H8.a_2 {
        if (aead == null) {
            try {
                val builder = L8.a_2(0)
                builder.b = context
                builder.c = "master_key_keyset"
                builder.d = "master_keyset"
                builder.h = I8.c_2.a
                builder.e = "android-keystore://EncryptionKeyAlias"
                val config = builder.b().a()

                aead = config.x() as H8.a_2
            } catch (e: Exception) {
                // Only one retry: the recursive call passes false, so a second failure is rethrown
                // and caught in encrypt.
                if (canRetry) {
                    // Clear the stored keyset and try once more
                    val details = "Failed to create AEAD. Clearing cache and retrying. Error: $e"
                    pc.a_2.a.b(details)
                    l_2.h(details)
                    // Blocks the calling thread, which still holds this object's lock, until the
                    // stored preferences are cleared.
                    runBlocking {
                        clearPreferencesUseCase(
                            "AndroidKeyStore",
                            "EncryptionKeyAlias",
                            "master_keyset"
                        )
                    }
                    return getAeadSafe(false)
                } else {
                    throw e
                }
            }
        }
        // Reached only after aead was set above, because any failure either retried or threw.
        return aead ?: throw IllegalStateException("AEAD is not initialized")
    }
}
