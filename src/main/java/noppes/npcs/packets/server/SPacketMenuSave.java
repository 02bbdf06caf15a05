/*
 * Client message carrying one menu's compound. On the server it loads the data into the NPC this
 * player is editing, choosing the target by type.
 */
package noppes.npcs.packets.server;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import noppes.npcs.constants.EnumMenuType;
import noppes.npcs.entity.EntityCustomNpc;
import noppes.npcs.entity.EntityNPCInterface;

/**
 * Loads one menu's data into the edited NPC.
 */
public record SPacketMenuSave(EnumMenuType type, CompoundTag compound) {
    public SPacketMenuSave(FriendlyByteBuf buf) {
        this(buf.m_130066_(EnumMenuType.class), buf.m_130260_());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130068_(type);
        buf.m_130079_(compound);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // Like SPacketMenuGet, it relies on SPacketNpcEdit having recorded an NPC for the
            // sender.
            EntityNPCInterface npc = SPacketNpcEdit.getEditingNpc(context.get().getSender());
            switch (type) {
                case AI -> npc.ais.readToNBT(compound);
                // Loading the display data also applies its pose to the NPC.
                case DISPLAY -> npc.display.readToNBT(compound);
                // Model data is only loaded into an EntityCustomNpc; for any other NPC the MODEL
                // compound is ignored.
                case MODEL -> {
                    if (npc instanceof EntityCustomNpc customNpc) {
                        customNpc.modelData.load(compound);
                    }
                }
            }
        });
        context.get().setPacketHandled(true);
    }
}
