/*
 * Exposes PlaybackPageSerializer.INSTANCE as an untyped KSerializer through an instance method, so
 * a caller needs an accessor object to reach the shared serializer.
 */
package cc.frontrow.creator.data.model.extensions;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PlaybackPageSerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return PlaybackPageSerializer.INSTANCE;
    }
}
