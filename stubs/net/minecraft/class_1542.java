// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
    public UUID field_7200;

    /**
     * Pickup always succeeds, with no pickup delay or inventory check as Minecraft has.
     */
    public void method_5694(class_1657 player) {
        world.entities.remove(this);
        world = null;
        player.held.add(this);
    }
}
