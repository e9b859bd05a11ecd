// Stand-in for Minecraft's CreativeModeTab
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public abstract class CreativeModeTab {
    private ResourceLocation backgroundImage;

    /**
     * The label is ignored here; Minecraft's tab keeps it.
     */
    public CreativeModeTab(String label) {}
    public abstract ItemStack m_6976_();

    public CreativeModeTab setBackgroundImage(ResourceLocation image) {
        backgroundImage = image;
        return this;
    }

    public ResourceLocation getBackgroundImage() { return backgroundImage; }
}
