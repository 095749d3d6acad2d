// Stand-in for the InMobi ads SDK's native recycler view adapter (outside code that no registry serves). The bridges only name it.
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
