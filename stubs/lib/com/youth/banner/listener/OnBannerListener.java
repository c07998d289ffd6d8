// Stand-in for Banner 1.x's click listener: told the position (0-based, in the list given to
// Banner.setImages) of the picture that was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
