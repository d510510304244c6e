// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public class_1937 world;
    public class_243 pos;
    public boolean inLava;

    public class_1937 method_5770() {
        return world;
    }

    /**
     * This box has zero size, unlike Minecraft's, which spans the entity's hitbox.
     */
    public class_238 method_5829() {
        return new class_238(pos, 0);
    }

    public class_243 method_19538() {
        return pos;
    }

    public void method_23327(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public boolean method_5771() {
        return inLava;
    }
}
