// Stand-in for a vector.
package net.minecraft.util.math.vector;

public class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f();
    /**
     * Returns the angle itself, while Minecraft's returns a rotation quaternion.
     */
    public Object func_229187_a_(float degrees) { return degrees; }
}
