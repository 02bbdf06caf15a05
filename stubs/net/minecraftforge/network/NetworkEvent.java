// Stand-in of the host (Forge 1.20.1).
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /** Where a message arrived: on the server, with the player who sent it; on the client, with none. */
    public static class Context {
        private final ServerPlayer sender;
        public Context(ServerPlayer sender) { this.sender = sender; }
        public ServerPlayer getSender() { return sender; }

        /** Messages are handled on the game's tick here already, so the work runs at once. */
        public void enqueueWork(Runnable work) { work.run(); }
        /**
         * Ignored here; Forge records the handled flag.
         */
        public void setPacketHandled(boolean handled) {}
    }
}
