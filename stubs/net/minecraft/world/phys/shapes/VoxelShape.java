// Minecraft stand-in. Here a shape is a list of boxes, joined only with OR.
package net.minecraft.world.phys.shapes;

import java.util.*;

public class VoxelShape {
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) { this.boxes = boxes; }

    public void m_83286_(Shapes.DoubleLineConsumer action) {
        for (double[] box : boxes) action.consume(box[0], box[1], box[2], box[3], box[4], box[5]);
    }
}
