/*
 * Shows a three-column grid of 90 remote image URLs, with a sticky banner ad at the bottom and a
 * rating prompt from the AppRate library. onCreate builds the whole screen in one pass: it sets up
 * edge-to-edge insets and a banner that loads once the ad container has been laid out. It also
 * wires click handlers for the store link and the info page, then attaches the grid adapter.
 * Interstitial ads use static state kept in MainActivity (the click counter, the loader and the
 * ready ad), so showInterstitial and reloadInterstitialAds work on the same objects MainActivity
 * uses. onDestroy releases the banner this screen created.
 */
package com.Telsalor.valentinesday;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.valentinesday.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    private ActivitySecongPageBinding mBinding;
    // Banner Ads Yandex
    private BannerAdView mediation_banner_yandex = null;
    // ArrayImage List
    ArrayList<String> imgArrylist = new ArrayList<>();
    /**
     * The layout id handed to the superclass is set as content during super.onCreate; onCreate
     * then replaces it with the view tree of ActivitySecongPageBinding.
     */
    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before anything below reads mBinding, including getAdSize and
        // every click listener.
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
// Enable edge-to-edge mode
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The window draws behind the system bars, so this listener pads views by hand. The top
        // text moves below the status bar, and frame1 gets bottom padding equal to the navigation
        // bar height. It runs each time insets are dispatched to the root.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply padding for the systemBars including status bar
            mBinding.textMore1.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, systemBars.bottom);
            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });
        //Banner Ads start here
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Waits for a layout pass so adContainerView has its real width. The listener
                    // removes itself first; otherwise every later layout pass would configure and
                    // load the banner again. The returned view is kept in mediation_banner_yandex
                    // so onDestroy can release it.
                    @Override
                    public void onGlobalLayout() {
                        // Ensure you call it only once
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });
        // This runs before any layout, so getAdSize falls back to the full screen width here. The
        // spacer takes the height of that sticky size, which can differ from the size used at load
        // time if the container ends up narrower than the screen.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();
        //App Rate Lib
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // Only logs the id of the pressed dialog button under this class's name;
                        // no other action is taken here.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();
        // Because monitor() runs in this onCreate, each creation of this screen counts as a
        // launch. The dialog appears only when the configured limits are met: zero days since
        // install, at least three launches, and one day after a later choice.
        AppRate.showRateDialogIfMeetsConditions(this);
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                // setPackage limits the intent to the Play Store app, so the developer page opens
                // there rather than in whichever app would otherwise handle the link.
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens InfoPage on top of this screen; this activity stays on the back stack
                // underneath.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });
        // Set here the items which you want to show in the grid
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday1.jpg");
        // The list is filled on a fresh instance, so each entry is added once per screen. List
        // order is grid order at three per row, which gives 30 rows for 90 entries.
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday2.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday3.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday4.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday5.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday6.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday7.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday8.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday9.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday10.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday11.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday12.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday13.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday14.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday15.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday16.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday17.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday18.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday19.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday20.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday21.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday22.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday23.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday24.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday25.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday26.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday27.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday28.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday29.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday30.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday31.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday32.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday33.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday34.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday35.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday36.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday37.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday38.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday39.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday40.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday41.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday42.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday43.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday44.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday45.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday46.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday47.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday48.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday49.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday50.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday51.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday52.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday53.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday54.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday55.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday56.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday57.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday58.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday59.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday60.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday61.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday62.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday63.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday64.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday65.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday66.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday67.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday68.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday69.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday70.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday71.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday72.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday73.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday74.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday75.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday76.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday77.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday78.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday79.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday80.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday81.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday82.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday83.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday84.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday85.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday86.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday87.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday88.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday89.jpg");
        imgArrylist.add("https://www.wallpapers.example/valentineday/valentineday90.jpg");

        // set a GridLayoutManager with default vertical orientation and 3 columns
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is handed this activity and the same list object; RecyclerView only shows
        // later changes to imgArrylist if the adapter is notified of them.
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(recyclerViewAdapter); // set the Adapter to RecyclerView

    }
    /**
     * Destroys the banner before super.onDestroy. mediation_banner_yandex stays null if the first
     * layout pass never happened, and then nothing is released.
     */
    @Override
    protected void onDestroy() {
        // The banner is released with the screen.
        if (mediation_banner_yandex != null){
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }
    /**
     * Counts each call in MainActivity's static counter, so the count carries over between
     * screens, and acts only on even counts. Example: the counter is at 3, this call makes it 4,
     * and 4 % 2 == 0, so the stored ad is shown if one exists and a new load starts. The next call
     * makes it 5 and does nothing.
     */
    public void showInterstitial() {
        // Show the ad on every second click if it's ready
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            // mInterstitialAd is null until a load has succeeded; in that case nothing is shown,
            // but a load is still started below.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
            }
            // Prepare the next ad
            reloadInterstitialAds();
        }

    }
    /**
     * Builds a new loader bound to this activity, stores it in MainActivity's static field,
     * attaches a listener and starts a request. All of this is skipped once the activity is
     * destroyed, because the loader takes this activity as its Context.
     */
    public void reloadInterstitialAds(){
        if (!isDestroyed()){
            // Prepare the next ad
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // A successful load replaces the shared ad, so the next even count in any code
                    // that reads MainActivity.mInterstitialAd shows this one.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adError) {
                    // On failure only a log line is written; MainActivity.mInterstitialAd keeps
                    // whatever it held before.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adError.getDescription());
                }
            });
            // Must come after the loader is assigned above, because loadInterstitialAd does
            // nothing while that field is null.
            loadInterstitialAd();

        }else{
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");

        }

    }
    //Intersitial AD Yandex
    public void loadInterstitialAd() {
        // Does nothing until a loader exists in MainActivity. The unit id is read from a string
        // resource, and the load result arrives through whatever listener was last set on that
        // loader.
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }
    /**
     * Converts the container width to dp for the sticky banner size. Before layout, getWidth
     * returns 0, so the screen width is used instead. The int is divided by a float density, so
     * the result is not truncated. Example: 1080 px at density 2.625 gives 411.43, which rounds to
     * 411 dp.
     */
    private BannerAdSize getAdSize(){
        // Determine the screen width to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics= getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        int adWidth = Math.round(adWidthPixels / displayMetrics.density);

        // Get sticky ad size and return for setting on the ad view.
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Configures the layout's container view itself as the banner: it sets the size and unit id,
     * attaches the listener and starts a load, then returns that same view for the caller to
     * store.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        final BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If the load completes after the screen is gone, onDestroy has already run, so
                // the banner is destroyed here instead.
                if (isDestroyed()){
                    if (mediation_banner_yandex != null){
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            // Failures, clicks, leaving and returning to the app, and impressions are received but
            // not acted on.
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

        // A plain request with no extra settings; the result comes back through the listener set
        // above.
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        return bannerAdView;
    }

}
