// Stand-in for the Fyber (Inneractive) ad SDK's configuration manager (outside code that no registry serves). The bridges only name it.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
