/*
 * Sets up the mod's network channel and registers its four messages. Three go from the screens to
 * the server, and one carries menu data back.
 */
package noppes.npcs.packets;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import noppes.npcs.NpcsMod;
import noppes.npcs.packets.client.PacketGuiData;
import noppes.npcs.packets.server.SPacketMenuGet;
import noppes.npcs.packets.server.SPacketMenuSave;
import noppes.npcs.packets.server.SPacketNpcEdit;

/**
 * The channel between the NPC screens and the server.
 */
public class Packets {
    private static final String VERSION = "1";
    /**
     * Client and server accept each other only when both report the version string 1.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(NpcsMod.MODID, "packets"), () -> VERSION, VERSION::equals, VERSION::equals);

    public static void register() {
        // Messages are numbered 0 to 3 in this order. Both sides must register them in the same
        // order, since the number identifies the message.
        int index = 0;
        CHANNEL.registerMessage(index++, SPacketNpcEdit.class, SPacketNpcEdit::encode, SPacketNpcEdit::new, SPacketNpcEdit::handle);
        CHANNEL.registerMessage(index++, SPacketMenuGet.class, SPacketMenuGet::encode, SPacketMenuGet::new, SPacketMenuGet::handle);
        CHANNEL.registerMessage(index++, SPacketMenuSave.class, SPacketMenuSave::encode, SPacketMenuSave::new, SPacketMenuSave::handle);
        CHANNEL.registerMessage(index++, PacketGuiData.class, PacketGuiData::encode, PacketGuiData::new, PacketGuiData::handle);
    }

    public static void sendServer(Object packet) {
        CHANNEL.sendToServer(packet);
    }
}
