/*
 * Client message naming an NPC by entity id. The server records that NPC against the sending
 * player in a shared map, which the other menu messages read.
 */
package noppes.npcs.packets.server;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import noppes.npcs.entity.EntityNPCInterface;

/**
 * Tells the server which NPC the player edits; the other menu packets act on that NPC.
 */
public record SPacketNpcEdit(int entityId) {
    /**
     * Holds one entry per player; a new edit replaces the old one.
     */
    private static final Map<ServerPlayer, EntityNPCInterface> EDITING = new HashMap<>();

    public SPacketNpcEdit(FriendlyByteBuf buf) {
        this(buf.readInt());
    }

    public static EntityNPCInterface getEditingNpc(ServerPlayer player) {
        return EDITING.get(player);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The sender is read here, before the work is queued.
        ServerPlayer player = context.get().getSender();
        context.get().enqueueWork(() -> {
            // If the id finds no entity in the player's level, or finds one that is not an NPC,
            // the previous entry stays.
            if (player.m_9236_().m_6815_(entityId) instanceof EntityNPCInterface npc) {
                EDITING.put(player, npc);
            }
        });
        context.get().setPacketHandled(true);
    }
}
