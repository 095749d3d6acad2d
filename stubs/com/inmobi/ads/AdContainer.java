// Stand-in for the InMobi ads SDK's ad container (outside code that no registry serves).
package com.inmobi.ads;

public interface AdContainer {
    Object getDataModel();

    final class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }
}
