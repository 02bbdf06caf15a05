/*
 * Client request for one menu's data. The server saves the chosen data of the edited NPC into a
 * fresh compound and replies with it as PacketGuiData.
 */
package noppes.npcs.packets.server;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import noppes.npcs.constants.EnumMenuType;
import noppes.npcs.entity.EntityNPCInterface;
import noppes.npcs.packets.Packets;
import noppes.npcs.packets.client.PacketGuiData;

/**
 * Asks for the edited NPC's data of one menu; the answer goes to the open screen.
 */
public record SPacketMenuGet(EnumMenuType type) {
    public SPacketMenuGet(FriendlyByteBuf buf) {
        this(buf.m_130066_(EnumMenuType.class));
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130068_(type);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // Needs an NPC recorded for this player by an earlier SPacketNpcEdit.
            EntityNPCInterface npc = SPacketNpcEdit.getEditingNpc(context.get().getSender());
            // Only AI picks the AI data; every other type, MODEL included, answers with the
            // display data.
            CompoundTag compound = type == EnumMenuType.AI ? npc.ais.save(new CompoundTag()) : npc.display.save(new CompoundTag());
            // The reply goes back to the player who asked, over the same channel.
            Packets.CHANNEL.reply(new PacketGuiData(compound), context.get());
        });
        context.get().setPacketHandled(true);
    }
}
