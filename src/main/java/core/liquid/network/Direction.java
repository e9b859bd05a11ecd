/*
 * Contract exposing an init step, a side flag, and a client level and player.
 */
package core.liquid.network;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Direction {
    void init();
    boolean clientSide();
    Level clientLevel();
    Player clientPlayer();
}
