package noppes.npcs.shared.client.gui.listeners;

import net.minecraft.nbt.CompoundTag;

/**
 * A screen that takes menu data sent by the server.
 */
public interface IGuiData {
    /**
     * Called on the client main thread by PacketGuiData, on whatever screen is open.
     */
    void setGuiData(CompoundTag compound);
}
