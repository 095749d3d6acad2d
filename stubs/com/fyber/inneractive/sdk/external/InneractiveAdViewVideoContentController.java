// Stand-in for the Fyber (Inneractive) ad SDK's banner video content controller (outside code that no registry serves). The bridges only name it.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController {
}
