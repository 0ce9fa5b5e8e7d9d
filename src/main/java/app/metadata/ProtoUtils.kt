/*
 * Adds a lookup that returns a protobuf message's extension value, or null when that extension is
 * not set.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

public fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? {
    return if (hasExtension(extension)) getExtension(extension) else null
}
