// Stand-in for Minecraft's Box: here a cube around a point.
package net.minecraft;

public record class_238(class_243 center, double radius) {
    public class_238 method_1014(double value) {
        return new class_238(center, radius + value);
    }

    boolean contains(class_243 point) {
        return Math.abs(point.field_1352 - center.field_1352) <= radius && Math.abs(point.field_1351 - center.field_1351) <= radius
            && Math.abs(point.field_1350 - center.field_1350) <= radius;
    }
}
