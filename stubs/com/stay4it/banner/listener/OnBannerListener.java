// Stand-in for the stay4it Banner library (youth banner 1.x API): an auto-scrolling image pager.
package com.stay4it.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
