/*
 * Selects which of the edited NPC's data a menu packet reads or writes.
 */
package noppes.npcs.constants;

public enum EnumMenuType {
    AI, DISPLAY, MODEL
}
