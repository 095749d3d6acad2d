// Stand-in for the Vungle warren SDK's Report (outside code that no registry serves): report of a played
// ad.
package com.vungle.warren.model;

public class Report {
}
