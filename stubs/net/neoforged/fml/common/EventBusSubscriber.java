// Stand-in.
package net.neoforged.fml.common;
import java.lang.annotation.*;
import net.neoforged.api.distmarker.*;
/**
 * Unlike NeoForge, neither element has a default value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber { String modid(); Dist[] value(); }
