package cc.frontrow.creator.data.datasource.impl

import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.util.codec.Codec
import cc.frontrow.creator.data.util.codec.CodecHelper
import com.google.gson.Gson

/**
 * Reads a stored token: a value in the new (encrypted) format is decrypted; a value still in the
 * old plain format is returned as it is and, once it could be encrypted, handed to [saver] in the
 * new format. A null value stays null.
 */
internal fun String?.deobfuscate(encryptor: Codec, saver: (String) -> Unit): String? {
    if (this == null) return null
    return try {
        // Any exception from decrypt, not only a format mismatch, sends the value down the
        // migration path.
        encryptor.decrypt(this)
    } catch (e: Exception) {
        // encrypt returns the encrypted text together with a flag saying whether encryption
        // worked; saver is called only when that flag is true.
        val (encrypted, isEncrypted) = encryptor.encrypt(this)
        if (isEncrypted) saver(encrypted)
        // The caller always gets the original text back, never the freshly encrypted one. For
        // example, plain "abc" returns "abc", while saver receives its encrypted form only if
        // encryption succeeded.
        this
    }
}

/**
 * The profile carried in the access token (a JWT): its second dot-separated segment is the
 * base64url-encoded profile JSON.
 */
internal fun String.convertToUserProfile(base64Codec: CodecHelper, gson: Gson): UserProfile? =
    gson.fromJson(base64Codec.decode(split('.')[1]).toString(Charsets.UTF_8), UserProfile::class.java)
