// Stand-in for the Vungle warren SDK's AdvertisementPresenter (outside code that no registry serves):
// presenter of video ads.
package com.vungle.warren.presenter;

public class AdvertisementPresenter {
}
