// Stand-in of the host (Minecraft 1.20.1): a box, and where a segment first enters it.
package net.minecraft.world.phys;

import java.util.Optional;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB m_82369_(Vec3 by) {
        return new AABB(Math.min(minX, minX + by.x()), Math.min(minY, minY + by.y()), Math.min(minZ, minZ + by.z()),
                Math.max(maxX, maxX + by.x()), Math.max(maxY, maxY + by.y()), Math.max(maxZ, maxZ + by.z()));
    }

    public AABB m_82400_(double by) { return new AABB(minX - by, minY - by, minZ - by, maxX + by, maxY + by, maxZ + by); }

    public boolean intersects(AABB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }

    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        double[] start = {from.x(), from.y(), from.z()};
        double[] step = {to.x() - from.x(), to.y() - from.y(), to.z() - from.z()};
        // Starting at zero makes a segment that begins inside the box hit at its start, while
        // Minecraft's clip finds no entry face then and gives empty.
        double enter = 0;
        double exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (step[axis] == 0) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) { return Optional.empty(); }
                continue;
            }

            double near = (min[axis] - start[axis]) / step[axis];
            double far = (max[axis] - start[axis]) / step[axis];
            enter = Math.max(enter, Math.min(near, far));
            exit = Math.min(exit, Math.max(near, far));
        }

        return enter > exit ? Optional.empty() : Optional.of(new Vec3(start[0] + step[0] * enter, start[1] + step[1] * enter, start[2] + step[2] * enter));
    }
}
