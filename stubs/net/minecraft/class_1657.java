// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    /**
     * A plain list replaces the player inventory that Minecraft uses.
     */
    public final List<class_1542> held = new ArrayList<>();
}
