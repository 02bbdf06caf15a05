/*
 * Drives a pose editor for a custom NPC. Three sliders set a per-part rotation, another slider
 * sets the body yaw, two buttons toggle between standing and sneaking, and three fields set a
 * position offset. Part rotations are kept in CustomUtils.puppetControls, a map keyed by NPC and
 * then by part name, holding Vector3f angles in radians, while the sliders work in degrees. The
 * part dropdown is the link between them: choosing a part loads its stored angles into the
 * sliders, and the sliders write back only to the selected part. The panel is drawn scaled with
 * its origin at (5, 30), so PositionSlider maps mouse coordinates back into an unscaled 640-wide
 * layout.
 */
package noppes.npcs.client.gui.mainmenu;

import com.mojang.blaze3d.systems.RenderSystem;

import custom.CustomUtils;
import custom.Vector3f;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraftforge.client.gui.widget.ForgeSlider;

import noppes.npcs.ModelData;
import noppes.npcs.client.gui.custom.components.CustomGuiDropDownPosition;
import noppes.npcs.client.gui.util.GuiNPCInterface;
import noppes.npcs.constants.EnumMenuType;
import noppes.npcs.entity.EntityCustomNpc;
import noppes.npcs.entity.EntityNPCInterface;
import noppes.npcs.packets.Packets;
import noppes.npcs.packets.server.SPacketMenuGet;
import noppes.npcs.packets.server.SPacketMenuSave;
import noppes.npcs.shared.client.gui.components.GuiLabel;
import noppes.npcs.shared.client.gui.components.GuiTextFieldNop;
import noppes.npcs.shared.client.gui.listeners.IGuiData;
import noppes.npcs.shared.client.gui.listeners.ITextfieldListener;

public class GuiNpcPositions extends GuiNPCInterface implements ITextfieldListener, IGuiData {
    private final GuiEditNpc controller;
    private CustomGuiDropDownPosition dropDown;

    private Button standing;
    private Button sneaking;
    private PositionSlider sliderX;
    private PositionSlider sliderY;
    private PositionSlider sliderZ;
    private GuiLabel labelX;
    private GuiLabel labelY;
    private GuiLabel labelZ;
    private GuiLabel labelRot;

    public GuiNpcPositions(EntityNPCInterface npc, GuiEditNpc controller) {
        super(npc);
        this.controller = controller;
        // Any reply from the server only triggers a rebuild through setGuiData.
        Packets.sendServer(new SPacketMenuGet(EnumMenuType.DISPLAY));
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // The panel takes one third of the window width and the full window height.
        imageWidth = Minecraft.m_91087_().m_91268_().m_85441_() / 3;
        imageHeight = Minecraft.m_91087_().m_91268_().m_85442_();
        labelX = new GuiLabel(1, Component.m_237113_("X: 0"),  5, 37, 0xC0C0C0);
        labelY = new GuiLabel(2, Component.m_237113_("Y: 0"),  5, 68, 0xC0C0C0);
        labelZ = new GuiLabel(3, Component.m_237113_("Z: 0"),  5, 100, 0xC0C0C0);
        addLabel(labelX);
        addLabel(labelY);
        addLabel(labelZ);
        // Shows the current yaw rounded to a whole degree, for example 92.6 as 92.
        labelRot = new GuiLabel(4, Component.m_264642_("gui.npc.position.rotation", "Rotation: %s", Math.round(npc.m_146908_())), 5, 161, 0xC0C0C0);
        addLabel(labelRot);
        addLabel(new GuiLabel(5, "gui.npc.position.position_offset", 5, 195, 0xC0C0C0));
        addLabel(new GuiLabel(6, Component.m_237113_("X:"), 137, 195, 0xC0C0C0));
        addLabel(new GuiLabel(7, Component.m_237113_("Y:"), 202, 195, 0xC0C0C0));
        addLabel(new GuiLabel(8, Component.m_237113_("Z:"), 267, 195, 0xC0C0C0));
        // Each axis slider runs from -180 to 180 degrees and stores its value in radians into the
        // selected part's vector. If the NPC or the part has no entry yet, a new zero vector is
        // created and then stored, and the NPC's inner map is created first if needed. The label
        // is then read back from the map, so it shows what was actually stored.
        this.sliderX = new PositionSlider(48, 30, 266, 24, Component.m_237119_(), Component.m_237119_(), -180, 180, 0, false, slider -> {
            String part = dropDown.getSelected();
            Vector3f rotation = CustomUtils.puppetControls.getOrDefault(npc, new HashMap<>()).getOrDefault(part, new Vector3f());
            rotation.set((float) Math.toRadians(slider.getValue()), rotation.y(), rotation.z());
            if (!CustomUtils.puppetControls.containsKey(npc)) {
                CustomUtils.puppetControls.put(npc, new HashMap<>());
            }
            CustomUtils.puppetControls.get(npc).put(part, rotation);
            labelX.m_93666_(Component.m_237113_(String.format("X: %.0f", Math.toDegrees(CustomUtils.puppetControls.get(npc).get(dropDown.getSelected()).x()))));
        });
        // Same as the X slider, but writes only the Y component and leaves X and Z as stored.
        this.sliderY = new PositionSlider(48, 61, 266, 24, Component.m_237119_(), Component.m_237119_(), -180, 180, 0, false, slider -> {
            String part = dropDown.getSelected();
            Vector3f rotation = CustomUtils.puppetControls.getOrDefault(npc, new HashMap<>()).getOrDefault(part, new Vector3f());
            rotation.set(rotation.x(), (float) Math.toRadians(slider.getValue()), rotation.z());
            if (!CustomUtils.puppetControls.containsKey(npc)) {
                CustomUtils.puppetControls.put(npc, new HashMap<>());
            }
            CustomUtils.puppetControls.get(npc).put(part, rotation);
            labelY.m_93666_(Component.m_237113_(String.format("Y: %.0f", Math.toDegrees(CustomUtils.puppetControls.get(npc).get(dropDown.getSelected()).y()))));
        });
        // Same as the X slider, but writes only the Z component.
        this.sliderZ = new PositionSlider(48, 93, 266, 24, Component.m_237119_(), Component.m_237119_(), -180, 180, 0, false, slider -> {
            String part = dropDown.getSelected();
            Vector3f rotation = CustomUtils.puppetControls.getOrDefault(npc, new HashMap<>()).getOrDefault(part, new Vector3f());
            rotation.set(rotation.x(), rotation.y(), (float) Math.toRadians(slider.getValue()));
            if (!CustomUtils.puppetControls.containsKey(npc)) {
                CustomUtils.puppetControls.put(npc, new HashMap<>());
            }
            CustomUtils.puppetControls.get(npc).put(part, rotation);
            labelZ.m_93666_(Component.m_237113_(String.format("Z: %.0f", Math.toDegrees(CustomUtils.puppetControls.get(npc).get(dropDown.getSelected()).z()))));
        });
        m_142416_(this.sliderX);
        m_142416_(this.sliderY);
        m_142416_(this.sliderZ);
        // The yaw slider runs from 0 to 360 and starts at the NPC's current yaw. Each change sets
        // the yaw and sends both the display data and the model data to the server. The cast to
        // EntityCustomNpc means this screen needs a custom NPC.
        m_142416_(new PositionSlider(154, 156, 160, 24, Component.m_237119_(), Component.m_237119_(), 0, 360, npc.m_146908_(), false, slider -> {
            npc.m_146922_((float) slider.getValue());
            ModelData playerdata = ((EntityCustomNpc) npc).modelData;
            CompoundTag s = playerdata.save();
            Packets.sendServer(new SPacketMenuSave(EnumMenuType.DISPLAY, npc.display.save(new CompoundTag())));
            Packets.sendServer(new SPacketMenuSave(EnumMenuType.MODEL, s));
            labelRot.m_93666_(Component.m_237113_("Rotation: " + Math.round(slider.getValue())));
        }));

        // Clicking a pose button disables itself and enables the other one, so only the pose that
        // is not current can be clicked. It then sets the entity's sneak flag and pose, records
        // the pose in the display data, and saves that data to the server.
        standing = new GuiNpcDisplay.DisplayButton(5, 125, 150, 24,  Component.m_264568_("gui.npc.position.standing", "Standing"), button -> {
            button.f_93623_ = false;
            sneaking.f_93623_ = true;
            npc.m_20260_(false);
            npc.m_20124_(Pose.STANDING);
            npc.display.pose = Pose.STANDING;
            Packets.sendServer(new SPacketMenuSave(EnumMenuType.DISPLAY, npc.display.save(new CompoundTag())));
        }, Supplier::get);
        sneaking = new GuiNpcDisplay.DisplayButton(165, 125, 149, 24,  Component.m_264568_("gui.npc.position.sneaking", "Sneaking"), button -> {
            button.f_93623_ = false;
            standing.f_93623_ = true;
            npc.m_20260_(true);
            npc.m_20124_(Pose.CROUCHING);
            npc.display.pose = Pose.CROUCHING;
            Packets.sendServer(new SPacketMenuSave(EnumMenuType.DISPLAY, npc.display.save(new CompoundTag())));
        }, Supplier::get);
        m_142416_(standing);
        m_142416_(sneaking);
        // Sets the starting button state from the NPC's current pose, so the button for the active
        // pose begins disabled.
        if (npc.m_217003_(Pose.CROUCHING)) {
            sneaking.f_93623_ = false;
        } else {
            standing.f_93623_ = false;
        }
        // The ids 0, 1 and 2 select the X, Y and Z offset in unFocused; they also let the click
        // handler look the fields up by index.
        this.addTextField(new GuiNpcDisplay.DisplayTextField(0, this, 156, 190, 28, 20, String.valueOf(npc.offset.x)).setFloatOnly());
        this.addTextField(new GuiNpcDisplay.DisplayTextField(1, this, 220, 190, 28, 20, String.valueOf(npc.offset.y)).setFloatOnly());
        this.addTextField(new GuiNpcDisplay.DisplayTextField(2, this, 284, 190, 28, 20, String.valueOf(npc.offset.z)).setFloatOnly());
        // The part list is rebuilt on every call. It uses the model entity's type, or a default
        // type when there is none. When getEntity returns null, "cloak" is added and the "root",
        // "Root" and "hat" entries are removed.
        Supplier<List<String>> parts = () -> {
            List<String> part = CustomUtils.getModelParts(((EntityCustomNpc) npc).modelData.entity != null ? ((EntityCustomNpc) npc).modelData.entity.m_6095_() : EntityType.f_20532_);
            if (((EntityCustomNpc) npc).modelData.getEntity(npc) == null) {
                part.add("cloak");
                part.remove("root");
                part.remove("Root");
                part.remove("hat");
            }
            return part;
        };
        // At most five rows are shown at once; with eight parts the dropdown shows five rows.
        dropDown = new CustomGuiDropDownPosition(5, -2, 310, 24,  Component.m_264568_("gui.npc.position.modelparts", "Select"), () -> Math.min(parts.get().size(), 5), () -> parts.get().toArray(String[]::new));
        // When a part is picked, its stored radians are turned into degrees for the sliders and
        // labels. A part with no entry shows 0 on all three axes. A null selection changes
        // nothing.
        dropDown.setUpdate(button -> {
            String part = dropDown.getSelected();
            if (part == null) return;
            Vector3f rotation = CustomUtils.puppetControls.getOrDefault(npc, new HashMap<>()).getOrDefault(part, new Vector3f());
            sliderX.m_93611_(Math.toDegrees(rotation.x()));
            sliderY.m_93611_(Math.toDegrees(rotation.y()));
            sliderZ.m_93611_(Math.toDegrees(rotation.z()));
            labelX.m_93666_(Component.m_237113_(String.format("X: %.0f", Math.toDegrees(rotation.x()))));
            labelY.m_93666_(Component.m_237113_(String.format("Y: %.0f", Math.toDegrees(rotation.y()))));
            labelZ.m_93666_(Component.m_237113_(String.format("Z: %.0f", Math.toDegrees(rotation.z()))));
        });
        dropDown.m_7856_();
        this.closeOnEsc = true;
    }

    public void unFocused(GuiTextFieldNop guiNpcTextField) {
        // buttonPrev, inherited from the base class, is cleared here once; only when it is already
        // clear is closeOnEsc set back to true.
        if (!buttonPrev)
            this.closeOnEsc = true;
        else
            buttonPrev = false;
        // Only DisplayTextField instances are handled, and each writes its parsed float into one
        // axis of the offset.
        if (guiNpcTextField instanceof GuiNpcDisplay.DisplayTextField field) {
            if (guiNpcTextField.id == 0) {
                npc.display.npc.offset.x = field.getFloat();
            } else if (guiNpcTextField.id == 1) {
                npc.display.npc.offset.y = field.getFloat();
            } else if (guiNpcTextField.id == 2) {
                npc.display.npc.offset.z = field.getFloat();
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // The axis sliders are disabled until a part is picked, because their callbacks write to
        // the selected part.
        if (dropDown.getSelected() == null) {
            sliderX.f_93623_ = false;
            sliderY.f_93623_ = false;
            sliderZ.f_93623_ = false;
        } else {
            sliderX.f_93623_ = true;
            sliderY.f_93623_ = true;
            sliderZ.f_93623_ = true;
        }

        for (Renderable renderable : f_169369_) {
            renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
        }
        for (GuiLabel value : wrapper.labels.values()) {
            value.m_88315_(graphics, mouseX, mouseY, partialTicks);
        }
        for (GuiTextFieldNop textField : wrapper.textfields.values()) {
            textField.m_88315_(graphics, mouseX, mouseY, partialTicks);
        }
        // The depth buffer is cleared and the depth test set to GL_LESS just before the dropdown
        // is drawn, so it can appear over the widgets drawn before it.
        RenderSystem.enableDepthTest();
        RenderSystem.clear(256, false);
        RenderSystem.depthFunc(513);
        dropDown.m_88315_(graphics, mouseX, mouseY, partialTicks);
        RenderSystem.disableDepthTest();
    }

    public void subGuiClosed(Screen subgui) {
        this.m_7856_();
    }

    @Override
    public void save() {

    }

    @Override
    public void setGuiData(CompoundTag compound) {
        this.m_7856_();
    }

    /**
     * Adds a change callback to ForgeSlider and converts between screen coordinates and the scaled
     * panel's own coordinates.
     */
    private class PositionSlider extends ForgeSlider {
        private final Consumer<ForgeSlider> consumer;

        public PositionSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, boolean showDecimal, Consumer<ForgeSlider> consumer) {

            super(x, y, width, height, prefix, suffix, minValue, maxValue, currentValue, showDecimal);
            this.consumer = consumer;
        }

        @Override
        public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
            // w is the panel scale: a width of 1920 gives 640 / 640 = 1. With a width of 3840, w
            // is 2, so a mouse x of 405 becomes (405 - 5) / 2 = 200 in layout units.
            float w = ((float) Minecraft.m_91087_().m_91268_().m_85441_() / 3) / 640;
            return super.m_6375_((pMouseX - 5) / w, (pMouseY - 30) / w, pButton);
        }

        @Override
        public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
            // Scale of the panel relative to a 640-wide layout
            float w = ((float) Minecraft.m_91087_().m_91268_().m_85441_() / 3) / 640;
            if (this.f_93624_) {
                // The hover test scales the slider's layout position and size by w and shifts them
                // by the panel origin, so it matches where the slider is drawn.
                this.f_93622_ = pMouseX >= (this.m_252754_() * w) + 5.0F && pMouseY >= (this.m_252907_() * w) + 30.0F && pMouseX < (this.m_252754_() * w) + 5.0F + this.f_93618_ * w && pMouseY < (this.m_252907_() * w) + 30.0F + this.f_93619_ * w;
                this.m_87963_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
                this.m_257936_();
            }
        }

        @Override
        public void m_7691_(double pMouseX, double pMouseY) {
            // Scale of the panel relative to a 640-wide layout
            float w = ((float) Minecraft.m_91087_().m_91268_().m_85441_() / 3) / 640;
            // The release position is mapped into layout units like a click; the callback then
            // applies the final value.
            super.m_7691_((pMouseX - 5) / w, (pMouseY - 30) / w);
            consumer.accept(this);
        }

        @Override
        protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
            // Dragging only applies while the slider is active. The drag deltas are divided by w
            // as well, so they stay in layout units.
            if (this.f_93623_) {
                float w = ((float) Minecraft.m_91087_().m_91268_().m_85441_() / 3) / 640;
                super.m_7212_((mouseX - 5) / w, (mouseY - 30) / w, dragX / w, dragY / w);
                consumer.accept(this);
            }
        }

        @Override
        public void m_5716_(double mouseX, double mouseY) {
            super.m_5716_(mouseX, mouseY);
            consumer.accept(this);
            this.consumer.accept(this);
            // After the callback runs, the NPC is written into a fresh tag and read back from it.
            CompoundTag tag = new CompoundTag();
            npc.m_20223_(tag);
            npc.m_20258_(tag);
        }
    }

    @Override
    public boolean m_6913_() {
        // When the dropdown is open, Escape only closes the dropdown and the screen stays open.
        if (dropDown.isDown()) {
            dropDown.isDown = false;
            return false;
        }
        return super.m_6913_();
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The dropdown gets the click first, so its open list takes clicks over the widgets under
        // it.
        boolean result = dropDown.m_6375_(mouseX, mouseY, button);
        if (!result) result = super.m_6375_(mouseX, mouseY, button);
        // A click that hits nothing unfocuses the focused offset field, which commits its value
        // through unFocused. Looking fields up by the index i works because their ids are 0, 1 and
        // 2.
        if (!result) {
            buttonPrev = false;
            for (int i = 0; i < wrapper.textfields.size(); i++) {
                if (wrapper.textfields.get(i).m_93696_()) {
                    wrapper.textfields.get(i).unFocused();
                }
            }
        }

        return result;

    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double scrolled) {
        // The dropdown always gets the scroll first, and the screen's own handling still runs
        // after it and gives the result.
        dropDown.m_6050_(mouseX, mouseY, scrolled);
        return super.m_6050_(mouseX, mouseY, scrolled);
    }
}
