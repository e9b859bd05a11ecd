// Stand-in for Minecraft's Shapes
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public class Shapes {
    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        // Only concatenates boxes, without Minecraft's merging.
        List<double[]> boxes = new ArrayList<>(first.boxes());
        boxes.addAll(second.boxes());
        return new VoxelShape(boxes);
    }
}
