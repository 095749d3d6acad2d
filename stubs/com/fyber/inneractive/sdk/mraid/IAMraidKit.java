// Stand-in for the Fyber (Inneractive) ad SDK's MRAID kit (outside code that no registry serves). The bridges only name it.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
