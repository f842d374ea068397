// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import net.fabricmc.fabric.api.event.Event;

public class LevelRenderEvents {
    public static final Event<BeforeGizmos> BEFORE_GIZMOS = new Event<>();

    public interface BeforeGizmos {
        void beforeGizmos(LevelRenderContext context);
    }
}
