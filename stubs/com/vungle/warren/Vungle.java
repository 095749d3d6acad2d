// Stand-in for the Vungle warren SDK's Vungle (outside code that no registry serves): entry point.
package com.vungle.warren;

public class Vungle {
}
