/*
 * Binds each grid cell, an ImageView inflated from item_wallpaper, to the URL at its position and
 * loads it with Glide. Each holder listens for taps. A tap first calls the owning SecongPage's
 * showInterstitial, then starts WallpaerPagerActivity. That intent carries the tapped position
 * under "pos" and the whole list under "list", so the pager shows the same images in the same
 * order.
 */
package com.Telsalor.valentinesday;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells, one image a URL. A tap counts the click for the interstitial and opens the pager at
 * that cell over the same list.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final SecongPage activity;
    private final ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(SecongPage activity, ArrayList<String> imgArrylist) {
        this.activity = activity;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(activity).load(imgArrylist.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            activity.showInterstitial();
            Intent intent = new Intent(activity, WallpaerPagerActivity.class);
            // The position is read at click time rather than stored at bind time, so a recycled
            // holder reports the cell it shows now; it is RecyclerView.NO_POSITION (-1) while the
            // cell has no adapter position.
            intent.putExtra("pos", getBindingAdapterPosition());
            intent.putExtra("list", imgArrylist);
            activity.startActivity(intent);
        }
    }
}
