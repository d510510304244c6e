package com.brivevex.magnetizedhands.mixin;

import com.brivevex.magnetizedhands.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1297.class)
public class ModMixin {
    // Treats the entity as fire immune when the option is on and the client player is in lava.
    @Redirect(method = "method_5753", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1299;method_19946()Z"))
    private boolean alwaysFireproof(class_1299<?> instance) {
        try {
            if (ModConfig.fireproof && class_310.method_1551().field_1724.method_5771()) {
                return true;
            } else {
                return instance.field_18981;
            }
        } catch (NullPointerException ignored) {
            return instance.field_18981;
        }
    }
}
