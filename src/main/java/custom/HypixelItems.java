/*
 * Builds creative-tab contents for two tabs: a fixed set of dyed leather armor for the Bedwars
 * tab, and SkyBlock items parsed from a JSON feed fetched over the network. addToTabs is the
 * single entry point, and the constructor also calls it. It fills Bedwars first and then SkyBlock,
 * and a static flag turns every later call into a no-op. Each stack is handed to
 * CustomUtils.cacheItem, keyed by a CustomTabs entry, where TabEvent reads it when the game builds
 * the tab.
 */
package custom;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.SneakyThrows;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import noppes.npcs.CustomTabs;

public class HypixelItems {
	
	public HypixelItems() {
		addToTabs();
	}
	
	/**
	 * The flag is set before any item work starts, so a call that fails part-way is never retried;
	 * it stays true for the life of the class.
	 */
	private static boolean added = false;
	
	public static void addToTabs() {
		if(added) { return; }
		added = true;
		// Bedwars items are cached first; a failed network fetch below leaves only the SkyBlock tab
		// empty.
		bedwars();
		// Any exception from the fetch or parse is caught here and only logged, including the
		// checked IO errors that @SneakyThrows lets escape, so startup carries on.
		try {
			skyblock();
		} catch (Exception e) {
			System.err.println("SkyBlock items not added: " + e);
		}
	}
	
	/**
	 * Checked exceptions from the URL, the connection and the reading propagate unchecked, so a
	 * caller other than addToTabs gets no catch.
	 */
	@SneakyThrows
	public static void skyblock() {
		// The system property npcs.skyblock.items, when set, replaces the default feed address.
		URL url = new URL(System.getProperty("npcs.skyblock.items", "https://api.hypixel.net/resources/skyblock/items"));
		URLConnection connection = url.openConnection();
		// The reader uses the platform default charset; closing it closes the connection's stream.
		StringBuilder sb = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Line breaks are dropped as lines are joined; JSON needs no whitespace between
				// tokens, so the parse is unaffected.
				sb.append(line);
			}
		}
		JsonObject jsonObject = new Gson().fromJson(sb.toString(), JsonObject.class);
		// The payload must be an object with an "items" array; if the array is missing this
		// returns null, and the loop below then throws, which addToTabs catches.
		JsonArray itemsArray = jsonObject.getAsJsonArray("items");
		List<ItemStack> items = new ArrayList<>();
		// Stacks are only collected here and are cached after the loop. One bad entry, such as a
		// missing "material" or "name" or a bad color, therefore aborts the whole list, and no
		// SkyBlock item is cached.
		for (JsonElement obj : itemsArray) {
			JsonObject item = obj.getAsJsonObject();
			// Material names are lower-cased into the minecraft namespace, so "DIAMOND_SWORD"
			// becomes minecraft:diamond_sword.
			ResourceLocation rl = new ResourceLocation("minecraft", item.get("material").getAsString().toLowerCase());
			// the legacy skull material maps to the player head item
			if(rl.toString().equals("minecraft:skull_item")) {
				rl = new ResourceLocation("minecraft", "player_head");
			}
			ItemStack i = new ItemStack(ForgeRegistries.ITEMS.getValue(rl));
			// A matching entry with a "skin" value gets a SkullOwner tag. The tag holds a profile
			// with a random UUID, no name, and the skin string as its "textures" property.
			if(i.m_41720_() == Items.f_42680_ && item.has("skin")) {
				String base64Skin = item.get("skin").getAsString();
	            GameProfile profile = new GameProfile(UUID.randomUUID(), null);
	            profile.getProperties().put("textures", new Property("textures", base64Skin));
	            CompoundTag tag = new CompoundTag();
	            tag.m_128365_("SkullOwner", NbtUtils.m_129230_(new CompoundTag(), profile));
	            // This tag is set before the name and dye below are applied, so it does not
	            // overwrite them.
	            i.m_41751_(tag);
			}
			// The entry's "name" becomes the stack's display name as literal text, not as a
			// translation key.
			i.m_41714_(Component.m_237113_(item.get("name").getAsString()));
			// Only items whose string form contains "leather" are dyed. "color" is an "r,g,b"
			// string: "255,0,0" parses to 255, 0 and 0, and Color.getRGB() then passes 0xFFFF0000,
			// alpha included. A component outside 0 to 255 makes Color throw, and fewer than three
			// parts throw on the index; either one ends the whole SkyBlock load.
			if(item.has("color") && i.m_41720_().toString().toLowerCase().contains("leather")) {
				int red = Integer.parseInt(item.get("color").getAsString().split(",")[0]);
				int green = Integer.parseInt(item.get("color").getAsString().split(",")[1]);
				int blue = Integer.parseInt(item.get("color").getAsString().split(",")[2]);
				((DyeableLeatherItem) i.m_41720_()).m_41115_(i, new Color(red, green, blue).getRGB());
			}
			items.add(i);
		}
		for(ItemStack toAdd : items) {
			// Empty stacks are skipped, so the tab gets no blank entries.
			if(toAdd.m_41619_()) { continue; }
			CustomUtils.cacheItem(CustomTabs.skyblock, toAdd);
		}
	}
	
	/**
	 * Builds 32 dyed leather pieces: a helmet, chestplate, leggings and boots for each of eight
	 * colours. They are cached colour by colour in that piece order, going red, blue, green,
	 * yellow, aqua, white, pink and gray. Each piece is a fresh ItemStack, and each dye call
	 * targets the stack it was created with, so no colour carries over between sets.
	 */
	public static void bedwars() {
		ItemStack red_helmet = new ItemStack(Items.f_42407_);
		((DyeableLeatherItem) red_helmet.m_41720_()).m_41115_(red_helmet, 0xFF0000);
		ItemStack red_chestplate = new ItemStack(Items.f_42408_);
		((DyeableLeatherItem) red_chestplate.m_41720_()).m_41115_(red_chestplate, 0xFF0000);
		ItemStack red_leggings = new ItemStack(Items.f_42462_);
		((DyeableLeatherItem) red_leggings.m_41720_()).m_41115_(red_leggings, 0xFF0000);
		ItemStack red_boots = new ItemStack(Items.f_42463_);
		((DyeableLeatherItem) red_boots.m_41720_()).m_41115_(red_boots, 0xFF0000);
		
		CustomUtils.cacheItem(CustomTabs.bedwars, red_helmet);
		CustomUtils.cacheItem(CustomTabs.bedwars, red_chestplate);
		CustomUtils.cacheItem(CustomTabs.bedwars, red_leggings);
		CustomUtils.cacheItem(CustomTabs.bedwars, red_boots);
		
		ItemStack blue_helmet = new ItemStack(Items.f_42407_);
		((DyeableLeatherItem) blue_helmet.m_41720_()).m_41115_(blue_helmet, 0x0000FF);
		ItemStack blue_chestplate = new ItemStack(Items.f_42408_);
		((DyeableLeatherItem) blue_chestplate.m_41720_()).m_41115_(blue_chestplate, 0x0000FF);
		ItemStack blue_leggings = new ItemStack(Items.f_42462_);
		((DyeableLeatherItem) blue_leggings.m_41720_()).m_41115_(blue_leggings, 0x0000FF);
		ItemStack blue_boots = new ItemStack(Items.f_42463_);
		((DyeableLeatherItem) blue_boots.m_41720_()).m_41115_(blue_boots, 0x0000FF);
		
		CustomUtils.cacheItem(CustomTabs.bedwars, blue_helmet);
		CustomUtils.cacheItem(CustomTabs.bedwars, blue_chestplate);
		CustomUtils.cacheItem(CustomTabs.bedwars, blue_leggings);
		CustomUtils.cacheItem(CustomTabs.bedwars, blue_boots);
		
		ItemStack green_helmet = new ItemStack(Items.f_42407_);
		((DyeableLeatherItem) green_helmet.m_41720_()).m_41115_(green_helmet, 0x008000);
		ItemStack green_chestplate = new ItemStack(Items.f_42408_);
		((DyeableLeatherItem) green_chestplate.m_41720_()).m_41115_(green_chestplate, 0x008000);
		ItemStack green_leggings = new ItemStack(Items.f_42462_);
		((DyeableLeatherItem) green_leggings.m_41720_()).m_41115_(green_leggings, 0x008000);
		ItemStack green_boots = new ItemStack(Items.f_42463_);
		((DyeableLeatherItem) green_boots.m_41720_()).m_41115_(green_boots, 0x008000);
		
		CustomUtils.cacheItem(CustomTabs.bedwars, green_helmet);
		CustomUtils.cacheItem(CustomTabs.bedwars, green_chestplate);
		CustomUtils.cacheItem(CustomTabs.bedwars, green_leggings);
		CustomUtils.cacheItem(CustomTabs.bedwars, green_boots);
		
		ItemStack yellow_helmet = new ItemStack(Items.f_42407_);
		((DyeableLeatherItem) yellow_helmet.m_41720_()).m_41115_(yellow_helmet, 0xFFFF00);
		ItemStack yellow_chestplate = new ItemStack(Items.f_42408_);
		((DyeableLeatherItem) yellow_chestplate.m_41720_()).m_41115_(yellow_chestplate, 0xFFFF00);
		ItemStack yellow_leggings = new ItemStack(Items.f_42462_);
		((DyeableLeatherItem) yellow_leggings.m_41720_()).m_41115_(yellow_leggings, 0xFFFF00);
		ItemStack yellow_boots = new ItemStack(Items.f_42463_);
		((DyeableLeatherItem) yellow_boots.m_41720_()).m_41115_(yellow_boots, 0xFFFF00);
		
		CustomUtils.cacheItem(CustomTabs.bedwars, yellow_helmet);
		CustomUtils.cacheItem(CustomTabs.bedwars, yellow_chestplate);
		CustomUtils.cacheItem(CustomTabs.bedwars, yellow_leggings);
		CustomUtils.cacheItem(CustomTabs.bedwars, yellow_boots);
		
		ItemStack aqua_helmet = new ItemStack(Items.f_42407_);
		((DyeableLeatherItem) aqua_helmet.m_41720_()).m_41115_(aqua_helmet, 0x00FFFF);
		ItemStack aqua_chestplate = new ItemStack(Items.f_42408_);
		((DyeableLeatherItem) aqua_chestplate.m_41720_()).m_41115_(aqua_chestplate, 0x00FFFF);
		ItemStack aqua_leggings = new ItemStack(Items.f_42462_);
		((DyeableLeatherItem) aqua_leggings.m_41720_()).m_41115_(aqua_leggings, 0x00FFFF);		
		ItemStack aqua_boots = new ItemStack(Items.f_42463_);
		((DyeableLeatherItem) aqua_boots.m_41720_()).m_41115_(aqua_boots, 0x00FFFF);
		
		CustomUtils.cacheItem(CustomTabs.bedwars, aqua_helmet);
		CustomUtils.cacheItem(CustomTabs.bedwars, aqua_chestplate);
		CustomUtils.cacheItem(CustomTabs.bedwars, aqua_leggings);
		CustomUtils.cacheItem(CustomTabs.bedwars, aqua_boots);
		
		ItemStack white_helmet = new ItemStack(Items.f_42407_);
		((DyeableLeatherItem) white_helmet.m_41720_()).m_41115_(white_helmet, 0xFFFFFF);
		ItemStack white_chestplate = new ItemStack(Items.f_42408_);
		((DyeableLeatherItem) white_chestplate.m_41720_()).m_41115_(white_chestplate, 0xFFFFFF);
		ItemStack white_leggings = new ItemStack(Items.f_42462_);
		((DyeableLeatherItem) white_leggings.m_41720_()).m_41115_(white_leggings, 0xFFFFFF);		
		ItemStack white_boots = new ItemStack(Items.f_42463_);
		((DyeableLeatherItem) white_boots.m_41720_()).m_41115_(white_boots, 0xFFFFFF);
		
		CustomUtils.cacheItem(CustomTabs.bedwars, white_helmet);
		CustomUtils.cacheItem(CustomTabs.bedwars, white_chestplate);
		CustomUtils.cacheItem(CustomTabs.bedwars, white_leggings);
		CustomUtils.cacheItem(CustomTabs.bedwars, white_boots);
		
		// The "pink" set is dyed 0x800080, a purple, not a light pink.
		ItemStack pink_helmet = new ItemStack(Items.f_42407_);
		((DyeableLeatherItem) pink_helmet.m_41720_()).m_41115_(pink_helmet, 0x800080);
		ItemStack pink_chestplate = new ItemStack(Items.f_42408_);
		((DyeableLeatherItem) pink_chestplate.m_41720_()).m_41115_(pink_chestplate, 0x800080);
		ItemStack pink_leggings = new ItemStack(Items.f_42462_);
		((DyeableLeatherItem) pink_leggings.m_41720_()).m_41115_(pink_leggings, 0x800080);		
		ItemStack pink_boots = new ItemStack(Items.f_42463_);
		((DyeableLeatherItem) pink_boots.m_41720_()).m_41115_(pink_boots, 0x800080);
		
		CustomUtils.cacheItem(CustomTabs.bedwars, pink_helmet);
		CustomUtils.cacheItem(CustomTabs.bedwars, pink_chestplate);
		CustomUtils.cacheItem(CustomTabs.bedwars, pink_leggings);
		CustomUtils.cacheItem(CustomTabs.bedwars, pink_boots);
		
		ItemStack gray_helmet = new ItemStack(Items.f_42407_);
		((DyeableLeatherItem) gray_helmet.m_41720_()).m_41115_(gray_helmet, 0x808080);
		ItemStack gray_chestplate = new ItemStack(Items.f_42408_);
		((DyeableLeatherItem) gray_chestplate.m_41720_()).m_41115_(gray_chestplate, 0x808080);
		ItemStack gray_leggings = new ItemStack(Items.f_42462_);
		((DyeableLeatherItem) gray_leggings.m_41720_()).m_41115_(gray_leggings, 0x808080);		
		ItemStack gray_boots = new ItemStack(Items.f_42463_);
		((DyeableLeatherItem) gray_boots.m_41720_()).m_41115_(gray_boots, 0x808080);
		
		CustomUtils.cacheItem(CustomTabs.bedwars, gray_helmet);
		CustomUtils.cacheItem(CustomTabs.bedwars, gray_chestplate);
		CustomUtils.cacheItem(CustomTabs.bedwars, gray_leggings);
		CustomUtils.cacheItem(CustomTabs.bedwars, gray_boots);
	}

}
