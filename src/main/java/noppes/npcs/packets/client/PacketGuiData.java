/*
 * Carries a compound from the server to the screen open on the client.
 */
package noppes.npcs.packets.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import noppes.npcs.shared.client.gui.listeners.IGuiData;

/**
 * Menu data from the server, for the screen that asked for it.
 */
public record PacketGuiData(CompoundTag compound) {
    public PacketGuiData(FriendlyByteBuf buf) {
        this(buf.m_130260_());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130079_(compound);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The work runs on the main thread. If the open screen does not implement IGuiData at that
        // point, the data is dropped.
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91080_ instanceof IGuiData screen) {
                screen.setGuiData(compound);
            }
        });
        // The packet is marked handled at once, before the queued work runs.
        context.get().setPacketHandled(true);
    }
}
