/*
 * Creates the "bamod" entity type register and registers a "seat" entity type built from
 * SeatEntity::new in the MISC category.
 */
package org.obmerex.bamod.registry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.obmerex.bamod.common.entities.SeatEntity;

/**
 * Registers the seat entity type.
 */
public class ModEntities
{
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister
            .create(ForgeRegistries.ENTITY_TYPES, "bamod");

    public static final RegistryObject<EntityType<SeatEntity>> SEAT =
            ENTITY_TYPES.register("seat", () -> EntityType.Builder.<SeatEntity>m_20704_(SeatEntity::new, MobCategory.MISC)
                    .m_20699_(0.1F, 0.1F)
                    .m_20712_("seat"));
}
