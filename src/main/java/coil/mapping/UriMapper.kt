/*
 * Converts a request's input into another model form chosen by id: byte arrays into ByteBuffers,
 * URIs into Files, resource ids into android.resource URIs, and named resource URIs into numeric
 * ones. Any other id parses a String into a URI. Each branch casts data to the type it expects, so
 * a mismatched id throws ClassCastException.
 */
package coil.mapping

import android.content.res.Resources
import android.net.Uri
import coil.request.k_2
import coil.util.i_2
import com.google.android.gms.internal.measurement.U1_2
import java.io.File
import java.nio.ByteBuffer
import okhttp3.v_2

class UriMapper(val id: Int) {
    fun mapInput(data: Any, options: k_2): Any? = when (id) {
        // Wrapping shares the array, so later changes to it show through the buffer.
        0 -> ByteBuffer.wrap(data as ByteArray)
        1 -> {
            val uri = data as Uri
            // Only absolute paths without a scheme or with the file scheme map to a File
            if (!i_2.c(uri) && uri.scheme.let { it == null || it == "file" } &&
                (uri.path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null
            ) {
                if (uri.scheme != "file") File(uri.toString()) else uri.path?.let { File(it) }
            } else {
                null
            }
        }
        2 -> (data as v_2).i
        3 -> {
            val context = options.a
            val resId = (data as Number).toInt()
            // Only ids of existing resources become android.resource URIs
            val exists = try {
                // An unknown id throws NotFoundException, which is caught and treated as absent.
                context.resources.getResourceEntryName(resId) != null
            } catch (e: Resources.NotFoundException) {
                false
            }
            if (exists) Uri.parse("android.resource://${context.packageName}/$resId") else null
        }
        4 -> {
            val uri = data as Uri
            if (uri.scheme == "android.resource") {
                val authority = uri.authority
                if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                    val packageName = uri.authority ?: ""
                    val resources = options.a.packageManager.getResourcesForApplication(packageName)
                    val pathSegments = uri.pathSegments
                    val type = pathSegments[0]
                    val identifier = resources.getIdentifier(pathSegments[1], type, packageName)
                    // getIdentifier returns 0 for a missing resource, so an unresolvable name
                    // throws instead of returning null.
                    if (identifier == 0) {
                        throw IllegalStateException(U1_2.m(uri, "Invalid android.resource URI: "))
                    }
                    Uri.parse("android.resource://$packageName/$identifier")
                } else {
                    null
                }
            } else {
                null
            }
        }
        else -> Uri.parse(data as String)
    }
}
