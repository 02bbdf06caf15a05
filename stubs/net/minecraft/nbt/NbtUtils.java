// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;

public class NbtUtils {
    public static CompoundTag m_129230_(CompoundTag tag, GameProfile profile) {
        if (profile.getName() != null) { tag.m_128359_("Name", profile.getName()); }
        // The id is written as a string, where Minecraft writes a UUID int array.
        if (profile.getId() != null) { tag.m_128359_("Id", profile.getId().toString()); }
        CompoundTag properties = new CompoundTag();
        profile.getProperties().asMap().forEach((name, values) -> {
            ListTag list = new ListTag();
            values.forEach(property -> {
                CompoundTag value = new CompoundTag();
                value.m_128359_("Value", property.value());
                list.add(value);
            });
            properties.m_128365_(name, list);
        });
        tag.m_128365_("Properties", properties);
        return tag;
    }
}
