/*
 * Exposes FullPageSerializer.INSTANCE as an untyped KSerializer, so callers can obtain that
 * serializer through an instance method.
 */
package cc.frontrow.creator.data.model.extensions;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FullPageSerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return FullPageSerializer.INSTANCE;
    }
}
