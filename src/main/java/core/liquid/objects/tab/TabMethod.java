/*
 * Builds creative-mode tabs as anonymous CreativeModeTab subclasses whose m_6976_ returns a fixed
 * icon stack. The ItemLike overloads wrap the item in a new ItemStack and delegate, and the
 * background overloads build the tab the same way before calling setBackgroundImage on it.
 */
package core.liquid.objects.tab;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class TabMethod {

    public static CreativeModeTab of(String name, ItemStack icon) {
        return new CreativeModeTab(name) {
            public ItemStack m_6976_() {
                // The same stack instance is returned on every call.
                return icon;
            }
        };
    }

    public static CreativeModeTab of(String name, ItemStack icon, ResourceLocation bgTexture) {
        return of(name, icon).setBackgroundImage(bgTexture);
    }

    public static CreativeModeTab of(String name, ItemLike icon) {
        return of(name, new ItemStack(icon));
    }

    public static CreativeModeTab of(String name, ItemLike icon, ResourceLocation bgTexture) {
        return of(name, new ItemStack(icon), bgTexture);
    }
}
