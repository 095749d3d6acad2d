// Stand-in for the legacy Inneractive ad SDK's fullscreen video configuration (outside code that no registry serves). The bridges only name it.
package com.inneractive.api.ads.sdk;

public class InneractiveFullscreenVideoConfig {
}
