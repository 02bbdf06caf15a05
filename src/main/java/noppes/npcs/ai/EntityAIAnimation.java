package noppes.npcs.ai;

public class EntityAIAnimation {
    /**
     * The index in GuiNpcAI's animation list of a walking animation type; the reverse of
     * GuiNpcAI.buttonEvent. Types not in the list give 0, the normal walk.
     */
    public static int getWalkingAnimationGuiIndex(int animation) {
        // Example: type 4 is the first entry after the normal walk, type 3 the fifth.
        return switch (animation) {
            case 4 -> 1;
            case 6 -> 2;
            case 5 -> 3;
            case 7 -> 4;
            case 3 -> 5;
            default -> 0;
        };
    }
}
