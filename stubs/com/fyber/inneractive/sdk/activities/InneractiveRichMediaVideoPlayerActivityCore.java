// Stand-in for the Fyber (Inneractive) ad SDK's rich-media video player activity (outside code that no registry serves). The bridges only name it.
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}
