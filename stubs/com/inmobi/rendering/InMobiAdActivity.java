// Stand-in for the InMobi ads SDK's ad activity (outside code that no registry serves). The bridges only name it.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
