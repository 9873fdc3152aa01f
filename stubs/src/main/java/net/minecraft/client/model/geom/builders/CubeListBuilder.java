// Stand-in for Minecraft's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
    private final List<float[]> boxes = new ArrayList<>();
    private int texU;
    private int texV;
    public static CubeListBuilder create() { return new CubeListBuilder(); }

    public CubeListBuilder texOffs(int u, int v) {
        this.texU = u;
        this.texV = v;
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
        boxes.add(new float[] {x, y, z, width, height, depth, texU, texV});
        return this;
    }
}
