// Stand-in for Minecraft's ResourceLocation
package net.minecraft.resources;

public record ResourceLocation(String id) {
    /**
     * No character check, unlike Minecraft's ResourceLocation.
     */
    public ResourceLocation { if (!id.contains(":")) id = "minecraft:" + id; }

    @Override
    public String toString() { return id; }
}
