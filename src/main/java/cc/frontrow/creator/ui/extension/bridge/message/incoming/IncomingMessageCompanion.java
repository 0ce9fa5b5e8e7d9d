/*
 * Returns the kotlinx serializer for incoming messages, always the shared
 * OptionsPromptOptionSerializer instance.
 */
package cc.frontrow.creator.ui.extension.bridge.message.incoming;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class IncomingMessageCompanion {

    @NotNull
    public final KSerializer serializer() {
        return OptionsPromptOptionSerializer.INSTANCE;
    }
}
