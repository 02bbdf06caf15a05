package noppes.npcs.client.gui;

public class GuiScreenshot {
    /**
     * Set while a screenshot is taken; with IS_RENDERING_ENTITIES, the level's chunk layers are
     * not drawn.
     */
    public static boolean SCREENSHOTTING = false;
    /**
     * Only with SCREENSHOTTING also set are the chunk layers left out.
     */
    public static boolean IS_RENDERING_ENTITIES = false;
}
