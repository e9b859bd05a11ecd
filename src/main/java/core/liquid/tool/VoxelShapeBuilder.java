package core.liquid.tool;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class VoxelShapeBuilder {
    private VoxelShape leftShape;
    private VoxelShape lastOrShape;

    public static VoxelShapeBuilder from(VoxelShape... shapes) {
        VoxelShapeBuilder builder = new VoxelShapeBuilder();
        for (VoxelShape shape : shapes) {
            builder.shape(shape);
        }
        return builder;
    }

    // Shapes are joined in pairs; the first of a pair waits in leftShape
    public VoxelShapeBuilder shape(VoxelShape shape) {
        if (leftShape == null)
            leftShape = shape;
        else {
            VoxelShape newShape = Shapes.m_83110_(leftShape, shape);
            // Each finished pair is merged into the running union.
            if (lastOrShape != null)
                lastOrShape = Shapes.m_83110_(lastOrShape, newShape);
            else
                lastOrShape = newShape;
            leftShape = null;
        }
        return this;
    }

    /**
     * Coordinates are in sixteenths of a block, so (0, 0, 0, 16, 8, 16) is the lower half.
     */
    public VoxelShapeBuilder cube(double x1, double y1, double z1, double x2, double y2, double z2) {
        return shape(Block.m_49796_(x1, y1, z1, x2, y2, z2));
    }

    /**
     * Returns the union of every shape added, or null while none has been added.
     */
    public VoxelShape build() {
        if (leftShape == null)
            return lastOrShape;
        return lastOrShape == null ? leftShape : Shapes.m_83110_(lastOrShape, leftShape);
    }
}
