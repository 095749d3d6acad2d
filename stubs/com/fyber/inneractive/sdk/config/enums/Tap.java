// Stand-in for the Fyber (Inneractive) ad SDK's tap setting (outside code that no registry serves). The bridges only name it.
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
