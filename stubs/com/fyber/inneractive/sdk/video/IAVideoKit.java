// Stand-in for the Fyber (Inneractive) ad SDK's video kit (outside code that no registry serves). The bridges only name it.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
