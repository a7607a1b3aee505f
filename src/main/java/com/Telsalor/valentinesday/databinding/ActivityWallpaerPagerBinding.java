/*
 * Inflates activity_wallpaer_pager with no parent and looks up its header text, bottom frame,
 * banner view, banner spacer, pager, store link and back row once, so callers read them as fields.
 * The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.Telsalor.valentinesday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Telsalor.valentinesday.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding of activity_wallpaer_pager, written by hand as the Android Gradle plugin would make it. */
public final class ActivityWallpaerPagerBinding {
    private final LinearLayout rootView;
    public final TextView textMore2;
    public final FrameLayout frame2;
    public final BannerAdView adContainerView;
    public final View spaceAdFullWallpaper;
    public final ViewPager viewPager;
    public final TextView textButton2;
    public final LinearLayout linerImageBack;

    private ActivityWallpaerPagerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id the layout lacks, and that field then stays null
        // without any error here.
        textMore2 = rootView.findViewById(R.id.textMore2);
        frame2 = rootView.findViewById(R.id.frame2);
        adContainerView = rootView.findViewById(R.id.adContainerView);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        viewPager = rootView.findViewById(R.id.viewPager);
        textButton2 = rootView.findViewById(R.id.textButton2);
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWallpaerPagerBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params until it is attached, for example
        // through setContentView.
        return new ActivityWallpaerPagerBinding((LinearLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
