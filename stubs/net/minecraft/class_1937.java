// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    final List<class_1297> entities = new ArrayList<>();

    public <T extends class_1297> T add(T entity, double x, double y, double z) {
        entity.world = this;
        entity.method_23327(x, y, z);
        entities.add(entity);
        return entity;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        // Each entity's position point is tested, where Minecraft tests its bounding box against
        // the box.
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.contains(entity.method_19538()) && predicate.test(entity)).toList();
    }
}
