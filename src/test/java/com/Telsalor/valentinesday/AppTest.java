/*
 * Robolectric tests that drive the launcher, grid, pager and info screens end to end. They also
 * check the interstitial counter that the screens share through MainActivity's static fields. open
 * brings an activity to resumed, taps use performClick, and the intent each tap starts is taken
 * from the shadow and opened in turn. Ad behaviour is checked through log lines under the tags
 * InterstitialAd and BannerAdView. resetSharedState runs before every test, so no test depends on
 * another's statics.
 */
package com.Telsalor.valentinesday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yandex.mobile.ads.banner.BannerAdSize;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * assertStoreLink compares the whole data string, so both screens must build exactly this
     * link.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";

    @Before
    public void resetSharedState() throws Exception {
        // Every test starts on click 1, so the odd and even click sequence and the count of 1
        // after one tap hold whatever ran before.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // AppRate keeps the first Context in a static singleton, and statics outlive a test here.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // A static field is set with a null target; the next AppRate use then builds a fresh
        // singleton for this test.
        singleton.set(null, null);
        ShadowLog.clear();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so layouts and listeners
        // exist before any assertion.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SecongPage grid() {
        return open(SecongPage.class, null);
    }

    private static WallpaerPagerActivity pager(SecongPage grid, int position) {
        // findViewHolderForAdapterPosition gives null for a cell that is not laid out, so only
        // positions visible after setup work (0 and 4 here).
        View cell = ((RecyclerView) grid.findViewById(R.id.rcvMain)).findViewHolderForAdapterPosition(position).itemView;
        cell.performClick();
        // The tap only records the intent on the grid's shadow; opening that exact intent is what
        // hands pos and list to the pager.
        return open(WallpaerPagerActivity.class, shadowOf(grid).getNextStartedActivity());
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launcherOpensTheGridOf90In3Columns() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = open(MainActivity.class, launch);
        assertTrue(main.isFinishing());
        SecongPage grid = open(SecongPage.class, shadowOf(main).getNextStartedActivity());
        RecyclerView cells = grid.findViewById(R.id.rcvMain);
        assertEquals(90, cells.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) cells.getLayoutManager()).getSpanCount());
        assertTrue(cells.getChildCount() > 3);
    }

    // Each cell asks Glide for its own URL, in the order added.
    @Test
    public void gridCellsLoadTheirUrlsInOrder() {
        SecongPage grid = grid();
        assertEquals(90, grid.imgArrylist.size());
        RecyclerView cells = grid.findViewById(R.id.rcvMain);
        for (int i = 0; i < cells.getChildCount(); i++) {
            View cell = cells.getChildAt(i);
            int position = cells.getChildAdapterPosition(cell);
            // The request's string form includes its model URL. Positions are 0-based and file
            // numbers 1-based, so position 0 expects valentineday1.jpg.
            Object request = cell.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(request.toString().contains("/valentineday" + (position + 1) + ".jpg,"));
            assertEquals(grid.imgArrylist.get(position), "https://www.wallpapers.example/valentineday/valentineday" + (position + 1) + ".jpg");
        }
    }

    // The tapped cell opens the pager there over the same list; the back row goes back.
    @Test
    public void tapOpensThePagerAtTheCellAndBackReturns() {
        SecongPage grid = grid();
        WallpaerPagerActivity pager = pager(grid, 4);
        assertEquals(1, MainActivity.clickCounterAd);
        assertEquals(4, pager.getIntent().getIntExtra("pos", -1));
        assertEquals(grid.imgArrylist, pager.getIntent().getStringArrayListExtra("list"));
        ViewPager pages = pager.findViewById(R.id.viewPager);
        assertEquals(90, pages.getAdapter().getCount());
        assertEquals(4, pages.getCurrentItem());
        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void pagerWithoutPosOpensTheFirstPage() {
        Intent intent = new Intent().putStringArrayListExtra("list", grid().imgArrylist);
        ViewPager pages = open(WallpaerPagerActivity.class, intent).findViewById(R.id.viewPager);
        assertEquals(0, pages.getCurrentItem());
        // ViewPager keeps one page on each side by default, so at page 0 it holds pages 0 and 1.
        assertEquals(2, pages.getChildCount());
    }

    // Clicks 2, 4, ... show a loaded ad and make a new loader; clicks 1, 3, ... do neither.
    @Test
    public void everySecondClickShowsTheLoadedInterstitialAndReloads() {
        SecongPage grid = grid();
        grid.showInterstitial();
        assertNull(MainActivity.mInterstitialAdLoader);
        // Click 2 has no loaded ad to show but creates a loader; that loader calls onAdLoaded at
        // once, which fills mInterstitialAd.
        grid.showInterstitial();
        assertTrue("no ad had loaded to show", logs("InterstitialAd").isEmpty());
        Object loader = MainActivity.mInterstitialAdLoader;
        assertNotNull(MainActivity.mInterstitialAd);
        // Click 3 is odd, so the loader from click 2 stays and nothing is shown.
        grid.showInterstitial();
        assertSame(loader, MainActivity.mInterstitialAdLoader);
        assertTrue(logs("InterstitialAd").isEmpty());
        // Click 4 shows the ad loaded at click 2, once, and a new loader replaces the old one.
        grid.showInterstitial();
        assertEquals(4, MainActivity.clickCounterAd);
        assertNotSame(loader, MainActivity.mInterstitialAdLoader);
        assertEquals(1, logs("InterstitialAd").size());
        assertTrue(logs("InterstitialAd").get(0).startsWith("shown " + grid.getString(R.string.Interstitial_Ad_Unit_ID)));
    }

    @Test
    public void destroyedGridLoadsNoInterstitial() {
        // destroy() runs after setup, so the reload below runs on a destroyed activity and must
        // leave the loader null.
        SecongPage grid = Robolectric.buildActivity(SecongPage.class).setup().destroy().get();
        grid.reloadInterstitialAds();
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    // On both screens: one banner load after layout, sized from the container; the spacer from the screen.
    @Test
    public void bannerLoadsOnceWithTheStickySize() {
        SecongPage grid = grid();
        assertBanner(grid, R.id.SpaceAdsSecondPage);
        // Clearing the log keeps the grid's banner line out of the pager's check.
        ShadowLog.clear();
        assertBanner(pager(grid, 0), R.id.spaceAdFullWallpaper);
    }

    private static void assertBanner(Activity activity, int spacer) {
        activity.getWindow().getDecorView().requestLayout();
        // Draining the main looper after a layout request lets work waiting for layout run and
        // gives the banner its width.
        shadowOf(Looper.getMainLooper()).idle();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View banner = activity.findViewById(R.id.adContainerView);
        // The container's width goes from px to dp. For example, 1080 px at density 2.625 gives
        // 411 dp, which is under 728, so the expected size is 411x50.
        BannerAdSize size = BannerAdSize.stickySize(activity, Math.round(banner.getWidth() / metrics.density));
        // Joining every line with | means a second load makes the strings differ, so exactly one
        // load passes.
        assertEquals("loaded " + activity.getString(R.string.Banner_Ad_Unit_ID) + " " + size, String.join("|", logs("BannerAdView")));
        // The spacer uses the full screen width instead: 50 dp at density 2.625 rounds to 131 px.
        int height = BannerAdSize.stickySize(activity, Math.round(metrics.widthPixels / metrics.density)).getHeightInPixels(activity);
        assertEquals(height, activity.findViewById(spacer).getLayoutParams().height);
        assertTrue(height > 0);
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunch() {
        grid();
        grid();
        // Each grid() counts as one launch here; no dialog may appear before the third.
        assertNull(ShadowDialog.getLatestDialog());
        grid();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInTheStore() {
        SecongPage grid = grid();
        assertStoreLink(grid, R.id.textGoMarketSecondPage);
        assertStoreLink(pager(grid, 0), R.id.textButton2);
    }

    private static void assertStoreLink(Activity activity, int link) {
        activity.findViewById(link).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_PAGE, intent.getDataString());
        // Setting the package resolves the view intent to the store app only.
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void privacyOpensTheInfoPage() {
        SecongPage grid = grid();
        grid.findViewById(R.id.PrivacyClick).performClick();
        InfoPage info = open(InfoPage.class, shadowOf(grid).getNextStartedActivity());
        TextView text = (TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.info_text), text.getText().toString());
    }

    @Test
    public void systemBarsPadTheHeaderAndTheBottomFrame() {
        SecongPage grid = grid();
        assertInsets(grid, R.id.textMore1, R.id.frame1);
        assertInsets(pager(grid, 0), R.id.textMore2, R.id.frame2);
    }

    private static void assertInsets(Activity activity, int header, int frame) {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Insets go to the layout root as the window would send them; the header must take the top
        // as padding and the frame the bottom.
        ViewCompat.dispatchApplyWindowInsets(root, insets);
        assertEquals(24, activity.findViewById(header).getPaddingTop());
        assertEquals(48, activity.findViewById(frame).getPaddingBottom());
    }
}
