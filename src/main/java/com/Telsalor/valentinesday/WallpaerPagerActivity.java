/*
 * A full-screen swipe viewer for a list of image URLs supplied by the caller, opened at a chosen
 * position. It handles the sticky banner the same way as the grid screen. onCreate reads the list
 * and the start index from the launching Intent, hands the list to PagerAdapter and moves the
 * pager to that index. The banner is loaded once the ad container is laid out and destroyed in
 * onDestroy.
 */
package com.Telsalor.valentinesday;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.valentinesday.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {
    private ActivityWallpaerPagerBinding mBinding;
    ArrayList<String> allImageList=new ArrayList<>();
    int pos;
    // Banner Ads Yandex
    private BannerAdView mediation_banner_yandex = null;
    /**
     * The layout id handed to the superclass is set as content during super.onCreate; onCreate
     * then replaces it with the binding's root view.
     */
    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Enable edge-to-edge mode
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Pads the top text below the status bar and frame2 above the navigation bar, because the
        // window now draws behind both bars.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply padding for the systemBars including status bar
            mBinding.textMore2.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, systemBars.bottom);
            return insets;
        });
        //Banner Ads start here
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Ensure you call it only once
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Loaded only after the first layout so getAdSize reads the real container
                        // width; the view is stored so onDestroy can release it.
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });
        // Sized before layout, so this height comes from the screen-width fallback in getAdSize.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();
        // The start index defaults to 0 when the caller sends no pos extra; setCurrentItem below
        // moves the pager to it.
        pos = getIntent().getIntExtra("pos", 0);
        // Replaces the empty list made at construction with the caller's list extra;
        // getStringArrayListExtra returns null when that extra is absent.
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter adapter=new PagerAdapter(this,allImageList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(pos);
        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });
        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control behaves like the system back action, which by default finishes
                // this screen and returns to the one that opened it.
                onBackPressed();
            }
        });
    }
    /**
     * Releases the banner if the first layout pass created one, before the superclass tears the
     * activity down.
     */
    @Override
    protected void onDestroy() {
        // The banner is released with the screen.
        if (mediation_banner_yandex != null){
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }
    private BannerAdSize getAdSize(){
        // Determine the screen width to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics= getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Same conversion as the grid screen: container width, or screen width before layout,
        // divided by density and rounded. For example, 720 px at density 2.0 gives 360 dp.
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);

        // Get sticky ad size and return for setting on the ad view.
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        final BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A load that completes after this screen is destroyed releases the banner at
                // once, since onDestroy has already run.
                if (isDestroyed()){
                    if (mediation_banner_yandex != null){
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
            }

            @Override
            public void onAdClicked() {

            }
            @Override
            public void onLeftApplication() {

            }
            @Override
            public void onReturnedToApplication() {
            }
            @Override
            public void onImpression(ImpressionData impressionData) {
            }
        });

        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        return bannerAdView;
    }

}
