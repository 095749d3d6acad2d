// Stand-in for the Fyber (Inneractive) ad SDK's mediation name (outside code that no registry serves). The bridges only name it.
package com.fyber.inneractive.sdk.external;

public class InneractiveMediationName {
}
