/*
 * Shows the given albums as cards in list order, each with its title, photo count and cover image.
 * The cover is loaded from a URL built from the app's base string. Tapping a card opens
 * DetailedImageActivity for that album. The adapter keeps the caller's list itself, so any change
 * to the list needs an adapter notification.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garladex.dasmesh.R;
import com.normenia.data.AlbumData;
import com.normenia.student.students_new.DetailedImageActivity;

import java.util.ArrayList;

/**
 * Album cards of the photo gallery grid: cover photo, title and number of photos.
 */
public class AlbumsListAdapter extends RecyclerView.Adapter<AlbumsListAdapter.ViewHolder> {

    /**
     * Supplies resources for the image base URL, Glide's lifecycle and the context for starting
     * the detail screen.
     */
    private Activity activity;
    private ArrayList<AlbumData> albums;

    public AlbumsListAdapter(Activity activity, ArrayList<AlbumData> albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_albums, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AlbumData album = albums.get(position);
        holder.albumTitleTV.setText(album.getTitle());
        // The count is joined with a fixed suffix, so 12 reads "12 Photos" and 1 reads "1 Photos".
        holder.albumCountTV.setText(album.getImg_cnt() + " Photos");
        // The album's image path is appended to R.string.image_base_url as is, so the base string
        // must carry any separating slash. ic_empty shows until the image loads.
        Glide.with(activity)
                .load(activity.getResources().getString(R.string.image_base_url) + album.getImg_url())
                .placeholder(R.drawable.ic_empty)
                .into(holder.albumIMG);
        // Set on every bind because holders are reused. The captured album is the one at this
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the album's getAdvertisement_id() value under the
                // "album_id" extra.
                activity.startActivity(new Intent(activity, DetailedImageActivity.class).putExtra("album_id", album.getAdvertisement_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView albumIMG;
        TextView albumTitleTV, albumCountTV;

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            albumIMG = (ImageView) itemView.findViewById(R.id.album_IMG);
            albumTitleTV = (TextView) itemView.findViewById(R.id.albumTitle_TV);
            albumCountTV = (TextView) itemView.findViewById(R.id.albumCount_TV);
        }
    }
}
