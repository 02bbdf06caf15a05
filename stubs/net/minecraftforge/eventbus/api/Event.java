// Stand-in of the host (Forge 1.20.1).
package net.minecraftforge.eventbus.api;

public class Event {}
