// Stand-in for the Yandex Mobile Ads SDK (not served here): no ad service is reached.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A banner size in dp; a sticky banner is 50 dp high, or 90 dp from 728 dp wide. */
public class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width, width < 728 ? 50 : 90);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
