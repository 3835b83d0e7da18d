// Stand-in.
package net.neoforged.neoforge.client.event;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
public class RegisterSpecialModelRendererEvent extends Event {
	private final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> types;
	public RegisterSpecialModelRendererEvent(Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> types) { this.types = types; }
	public void register(Identifier id, MapCodec<? extends SpecialModelRenderer.Unbaked> codec) { types.put(id, codec); }
}
