// Stand-in for the Vungle warren SDK's AdvertisementPresentationFactory (outside code that no registry
// serves): factory of ad presenters.
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
