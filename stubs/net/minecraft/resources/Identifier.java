// Stand-in.
package net.minecraft.resources;
import com.mojang.serialization.*;
public record Identifier(String namespace, String path) {
	public static final Codec<Identifier> CODEC = json -> parse(json.getAsString());
	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
	/**
	 * No character check here; the real parse throws on invalid characters.
	 */
	public static Identifier parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
	}
	public String toString() { return namespace + ":" + path; }
}
