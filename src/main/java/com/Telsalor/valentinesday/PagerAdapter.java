/*
 * Gives a ViewPager one full-screen ImageView per URL in the list, each inflated from
 * page_wallpaper and filled by Glide. The pager creates pages through instantiateItem and removes
 * them in destroyItem. The page view itself is the key object that isViewFromObject matches by
 * identity.
 */
package com.Telsalor.valentinesday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** One full-screen wallpaper page a URL. */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final Context context;
    private final ArrayList<String> allImageList;

    public PagerAdapter(Context context, ArrayList<String> allImageList) {
        this.context = context;
        this.allImageList = allImageList;
    }

    @Override
    public int getCount() {
        return allImageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the next lines add the page themselves; the returned view
        // is the key that isViewFromObject compares.
        ImageView page = (ImageView) LayoutInflater.from(context).inflate(R.layout.page_wallpaper, container, false);
        Glide.with(context).load(allImageList.get(position)).into(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
