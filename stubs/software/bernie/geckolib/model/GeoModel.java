// GeckoLib stand-in.
package software.bernie.geckolib.model;

import java.io.*;
import javax.imageio.*;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.resources.*;

import org.joml.*;

import software.bernie.geckolib.core.animatable.*;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    /** Loads the model, animation and texture from the classpath, and fails when one is missing or unreadable. */
    public void render(T animatable, PoseStack poseStack, String what) {
        try {
            JsonArray bones = read(getModelResource(animatable)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones");
            read(getAnimationResource(animatable)).getAsJsonObject("animations").size();
            ImageIO.read(open(getTextureResource(animatable))).getWidth();
            // Prints instead of drawing; only the bone count and the x scale of the top pose are
            // used.
            System.out.printf("GeckoLib drew %s: %s with %d bones at scale %.2f%n", what, getModelResource(animatable), bones.size(), poseStack.poses.peek().getScale(new Vector3f()).x);
        } catch (IOException | RuntimeException e) { throw new IllegalStateException("Unable to load " + what + ": " + e, e); }
    }

    private JsonObject read(ResourceLocation location) throws IOException {
        return JsonParser.parseReader(new InputStreamReader(open(location))).getAsJsonObject();
    }

    private InputStream open(ResourceLocation location) throws IOException {
        // Reads assets from the classpath, not through Minecraft's resource manager as GeckoLib
        // does.
        InputStream in = getClass().getResourceAsStream("/assets/" + location.namespace() + "/" + location.path());
        if (in == null) throw new FileNotFoundException(location.toString());
        return in;
    }
}
