/*
 * Static helpers for a modded client. Model-part lookup flattens a ModelPart child tree into a
 * name-to-part map. Reflection sets fields and invokes methods on entities through ReflectionUtil.
 * Two static maps collect items and stacks per creative tab, and other helpers build axis-angle
 * quaternions, classify damage sources and trace an entity's movement against blocks and other
 * entities. The static block runs once on class initialisation, before any helper is used.
 */
package custom;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import lombok.SneakyThrows;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.LlamaModel;
import net.minecraft.client.model.RabbitModel;
import net.minecraft.client.model.ShulkerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EnderDragonRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import noppes.npcs.entity.EntityNPCInterface;
import noppes.npcs.util.RootModelMixinHelper;

import org.joml.Quaternionf;

public final class CustomUtils {
    public static Map<EntityNPCInterface, Map<String, Vector3f>> puppetControls = new HashMap<>();

    public final static Map<RegistryObject<CreativeModeTab>, ArrayList<Item>> itemsForTabs = new HashMap<RegistryObject<CreativeModeTab>, ArrayList<Item>>();

    public final static Map<RegistryObject<CreativeModeTab>, ArrayList<ItemStack>> stacksForTabs = new HashMap<RegistryObject<CreativeModeTab>, ArrayList<ItemStack>>();

    static {
        new HypixelItems();
    }

    /**
     * Picks the first model layer whose model location equals the entity type's registry key;
     * findFirst().get() throws NoSuchElementException when none matches. The root itself is not
     * added by flatten, so only descendant names are listed.
     */
    public static List<String> getModelParts(EntityType<?> entityType) {
        Map<String, ModelPart> parts = new HashMap<>();
        ModelPart part = Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.m_171288_().
                filter(modelLayerLocation -> modelLayerLocation.m_171123_().
                        equals(ForgeRegistries.ENTITY_TYPES.getKey(entityType))).
                findFirst().get());

        flatten(parts, part);
        // A key set holds no duplicates, so removeDuplicates returns the same names in key-set
        // order.
        return removeDuplicates(parts.keySet().stream().toList());
    }

    /**
     * Keeps the first occurrence of each string in input order; contains makes this quadratic in
     * list size.
     */
    private static List<String> removeDuplicates(List<String> list) {
        List<String> newList = new ArrayList<>();

        for (String string : list) {
            if (!newList.contains(string)) newList.add(string);
        }

        return newList;
    }

    /**
     * Reflection failures are rethrown unchecked by SneakyThrows. Returns null for unsupported
     * model types and for names not found in the tree.
     */
    @SneakyThrows
    public static ModelPart getBodyPart(Object model, String bodyPart) {
        Map<String, ModelPart> parts = new HashMap<>();
        // The dragon renderer is unwrapped to its private "model" field so the dragon-model branch
        // below can handle it.
        if (model.getClass().equals(EnderDragonRenderer.class)) {
            Field f = ReflectionUtil.getField(model.getClass(), "model", EnderDragonRenderer.DragonModel.class);
            model = f.get(model);
        }

        if (model instanceof AgeableListModel || model instanceof LlamaModel || model instanceof RabbitModel
                || model instanceof ShulkerModel || model instanceof EnderDragonRenderer.DragonModel) {
            // "root" is answered directly because flatten only records children, never the part it
            // starts from.
            if (bodyPart.equals("root")) return ((RootModelMixinHelper) model).root();

            flatten(parts, ((RootModelMixinHelper) model).root());
            return parts.get(bodyPart);
        }

        if (model instanceof HierarchicalModel<?> hModel) {
            if (bodyPart.equals("root")) return hModel.m_142109_();

            flatten(parts, hModel.m_142109_());
            return parts.get(bodyPart);
        } else return null;
    }

    /**
     * Depth-first walk keyed by child name; when two parts in the tree share a name, the one
     * visited later overwrites the earlier.
     */
    private static void flatten(Map<String, ModelPart> parts, ModelPart part) {
        for (Map.Entry<String, ModelPart> child : part.f_104213_.entrySet()) {
            parts.put(child.getKey(), child.getValue());
            flatten(parts, child.getValue());
        }
    }


    /**
     * Gives 0 when the button's f_93623_ flag is false, whatever hovered is; otherwise 2 when
     * hovered and 1 when not.
     */
    public static int getYImage(Button button, boolean hovered) {
        int image = 1;
        if (!button.f_93623_) image = 0;
        else if (hovered) image = 2;
        return image;
    }

    @SneakyThrows
    public static void setUseItemRemaining(LivingEntity entity, ItemStack pUseItem, int pUseItemRemaining) {

        // The field is looked up on the entity's runtime class by name and type; pUseItem is not
        // read.
        Field f =  ReflectionUtil.getField(entity.getClass(), "useItemRemaining", int.class);
        f.set(entity, pUseItemRemaining);
    }

    @SneakyThrows
    public static void triggerItemUseEffects(LivingEntity entity, ItemStack itemStack, int ticks) {
        // The method is found by name only and invoked with the stack and tick count.
        Method m = ReflectionUtil.getMethod(entity.getClass(),"triggerItemUseEffects");

        m.invoke(entity, itemStack, ticks);
    }

    /**
     * Lazily creates the list for a tab; repeated calls with the same item append duplicates.
     */
    public static void cache(RegistryObject<CreativeModeTab> tab, Item item) {
        if (!itemsForTabs.containsKey(tab))
            itemsForTabs.put(tab, new ArrayList<>());
        itemsForTabs.get(tab).add(item);

    }

    public static void cacheItem(RegistryObject<CreativeModeTab> tab, ItemStack stack) {
        if (!stacksForTabs.containsKey(tab))
            stacksForTabs.put(tab, new ArrayList<>());
        stacksForTabs.get(tab).add(stack);

    }



    public static void disableTexture() {
        setTexture(false);
    }


    public static void enableTexture() {
        setTexture(true);
    }


    private static void setTexture(boolean enabled) {
    }

    /**
     * Forces full alpha only when the top six bits are all zero: 0x00112233 becomes 0xFF112233,
     * while 0x04112233 is returned unchanged.
     */
    private static int adjustColor(int color) {
        return (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
    }

    /**
     * Returns a new vector, so later changes to either vector do not affect the other.
     */
    public static org.joml.Vector3f copy(org.joml.Vector3f vector) {
        return new org.joml.Vector3f(vector.x, vector.y, vector.z);
    }

    public static Quaternionf rotation(org.joml.Vector3f axis, float angle) {
        return get(axis, angle, false);
    }

    public static Quaternionf rotationDegrees(org.joml.Vector3f axis, float angle) {
        return get(axis, angle, true);
    }

    /**
     * Standard axis-angle form (axis·sin(θ/2), cos(θ/2)); the result is a unit quaternion only if
     * the axis has unit length. Example: axis (0,1,0) at 180 degrees gives θ=π and about
     * (0,1,0,0).
     */
    public static Quaternionf get(org.joml.Vector3f axis, float angle, boolean degrees) {
        if (degrees) {
            angle *= ((float)Math.PI / 180F);
        }

        float sinHalfAngle = Mth.m_14031_(angle / 2.0F);
        float x = axis.x() * sinHalfAngle;
        float y = axis.y() * sinHalfAngle;
        float z = axis.z() * sinHalfAngle;
        float w = Mth.m_14089_(angle / 2.0F);
        return new Quaternionf(x, y, z, w);
    }

    /**
     * True when the source matches any one of five damage types.
     */
    public static boolean isProjectile(DamageSource pDamageSource) {
        return pDamageSource.m_276093_(DamageTypes.f_268739_)  ||
                pDamageSource.m_276093_(DamageTypes.f_268714_) ||
                pDamageSource.m_276093_(DamageTypes.f_268684_) ||
                pDamageSource.m_276093_(DamageTypes.f_268425_) ||pDamageSource.m_276093_(DamageTypes.f_268641_) ;
    }

    /**
     * getField runs outside the try; a failing set is only printed, leaving the entity's level
     * unchanged.
     */
    public static void setLevel(Entity entity,Level level) {
        Field f = ReflectionUtil.getField(entity.getClass(), "level", Level.class);
        try {
            f.set(entity, level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean canEntitySpawn(Mob mob) {

        // Asks the mob's own spawn check against its current level, as for a natural spawn.
        return mob.m_5545_(mob.m_9236_(), MobSpawnType.NATURAL);

    }

    /**
     * Traces one tick of movement from the entity's position and stops at the first block
     * collider, ignoring fluids.
     */
    public static HitResult getHitResult(Entity entity, Predicate<Entity> filter) {
        Vec3 movement = entity.m_20184_();
        Level level = entity.m_9236_();
        Vec3 start = entity.m_20182_();
        Vec3 end =  start.m_82549_(movement);
        HitResult hitResult = level.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            // A block hit shortens the segment, so entities behind the block are not found.
            end = hitResult.m_82450_();
        }
        // Searches the bounding box stretched by the movement and inflated by 1.0 on every side;
        // an entity hit replaces the block result, otherwise the block result (possibly MISS) is
        // returned.
        EntityHitResult entityHitResult = ProjectileUtil.m_37304_(level, entity, start, end, entity.m_20191_().m_82369_(entity.m_20184_()).m_82400_(1.0), filter);
        if (entityHitResult != null) {
            hitResult = entityHitResult;
        }
        return hitResult;
    }
    private CustomUtils() {
        // Throwing also blocks instantiation through reflection, which a private constructor alone
        // would allow.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
