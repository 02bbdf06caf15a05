// Stand-in of the host (Forge 1.20.1): a channel between this client and its server in one process.
// A message is encoded when sent, then decoded and handed to its handler on the next tick.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    /**
     * Index ignored here; Forge sends it as the message discriminator.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    public <M> void sendToServer(M message) { deliver(message, Minecraft.m_91087_().player); }
    /**
     * Context ignored; the reply arrives with no sender.
     */
    public <M> void reply(M message, NetworkEvent.Context context) { deliver(message, null); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Message<M> type = (Message<M>) messages.get(message.getClass());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        type.encoder.accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        Minecraft.m_91087_().tasks.add(() -> type.handler.accept(type.decoder.apply(buffer), () -> context));
    }

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
}
