/*
 * Immutable holder that ties a DynamicItem to its opening sound, its slot count, which sizes the
 * SimpleContainer that DynamicContainer builds, and the menu type that menu is created with.
 */
package core.liquid.objects.data.container;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;

/**
 * A DynamicItem's sound, slot count and menu type (registered by the mod).
 */
public class DynamicContainerData {

    private final SoundEvent soundEvent;
    private final int slots;
    private final MenuType<?> menuType;

    public DynamicContainerData(SoundEvent soundEvent, int slots, MenuType<?> menuType) {
        this.soundEvent = soundEvent;
        this.slots = slots;
        this.menuType = menuType;
    }

    public SoundEvent getSoundEvent() {
        return soundEvent;
    }

    public int getSlots() {
        return slots;
    }

    public MenuType<?> getMenuType() {
        return menuType;
    }
}
