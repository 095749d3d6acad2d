// Stand-in for the AppLovin SDK's MaxAdFormat (outside code that no registry serves):
// the format of a MAX ad (type only).
package com.applovin.mediation;

public class MaxAdFormat {
}
