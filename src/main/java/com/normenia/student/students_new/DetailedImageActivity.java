/*
 * Fetches one album's image addresses into a single list that both a ViewPager and a horizontal
 * RecyclerView read by index, so the two show the same photos in the same order. onCreate sets up
 * both adapters over the still-empty list, wires one shared click listener for back, previous,
 * next and share, and starts the fetch only when a network is available. The Volley response
 * appends full addresses to the list and then notifies both adapters. Without a network, no
 * request is made, the list stays empty and nothing is reported.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garladex.dasmesh.R;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The photos of one album (extra "album_id", from a tap on the album in AlbumsListActivity), one
 * full size at a time, with previous/next, a strip of the album to jump to one, and sharing its
 * address. The photos are fetched from getAlbumImages.php as the album list is fetched.
 */
public class DetailedImageActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.ivFav)
    ImageView ivFav;
    @BindView(R.id.ivDownload)
    ImageView ivDownload;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.iv_previous)
    ImageView ivPrevious;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.PhotoRecyclerView)
    RecyclerView PhotoRecyclerView;

    /**
     * Holds full addresses, image_base_url followed by each img_url. It is filled only by the
     * response and read by both adapters, so both show nothing until a fetch succeeds.
     */
    ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_image);
        ButterKnife.bind(this);
        // No favourites or downloads here.
        ivFav.setVisibility(View.GONE);
        ivDownload.setVisibility(View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView. That is why instantiateItem returns
                // the view and destroyItem can cast the same object back to remove it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(DetailedImageActivity.this);
                // The placeholder shows until Picasso has loaded the address for this page.
                Picasso.with(DetailedImageActivity.this).load(images.get(position)).placeholder(R.drawable.ic_empty).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        PhotoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PhotoRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView thumb = new ImageView(DetailedImageActivity.this);
                // Thumbnails are square, with the dimension's pixel size as both width and height.
                int size = getResources().getDimensionPixelSize(R.dimen.detailed_image_thumb);
                thumb.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                // An empty anonymous subclass, needed only because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(thumb) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                Picasso.with(DetailedImageActivity.this).load(images.get(position)).placeholder(R.drawable.ic_empty).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time instead of using the bound position,
                        // so a holder that was rebound still jumps to its current item.
                        pager.setCurrentItem(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves four views and tells them apart by identity; a view that is
                // not back, previous or next is taken as the share icon.
                if (view == backIMG) {
                    onBackPressed();
                } else if (view == ivPrevious) {
                    // ViewPager clamps out-of-range items, so previous on the first page and next
                    // on the last page leave the pager where it is.
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                } else if (view == ivNext) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else if (!images.isEmpty()) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, images.get(pager.getCurrentItem())), "Share"));
                }
            }
        };
        for (View v : new View[]{backIMG, ivPrevious, ivNext, ivShare}) {
            v.setOnClickListener(click);
        }
        // With no network the request is skipped entirely, and the user sees no message.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadImagesFromServer();
        }
    }

    /** Expects "success", "message" and, on success, a "parameters" array of {"img_url"}. */
    private void loadImagesFromServer() {
        // The album id extra is appended to the query exactly as received.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getString(R.string.base_url)
                + "v4/getAlbumImages.php?album_id=" + getIntent().getStringExtra("album_id"), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("success")) {
                                JSONArray parameters = response.getJSONArray("parameters");
                                // Appends to the list rather than replacing it; with one fetch per
                                // onCreate, the list holds each image once.
                                for (int i = 0; i < parameters.length(); i++) {
                                    images.add(getString(R.string.image_base_url) + parameters.getJSONObject(i).getString("img_url"));
                                }
                                // Both adapters must be notified, because each reads the shared
                                // list only when it is told to refresh.
                                pager.getAdapter().notifyDataSetChanged();
                                PhotoRecyclerView.getAdapter().notifyDataSetChanged();
                            } else {
                                // An unsuccessful result shows the server's message, and the list
                                // stays as it was.
                                MyFunctions.croutonAlert(DetailedImageActivity.this, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A missing key or a value of the wrong type in the JSON ends here.
                            // Images added before the failure stay in the list, but the adapters
                            // are not notified.
                            MyFunctions.croutonAlert(DetailedImageActivity.this, "Bad Response From Server");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley errors, such as no connection or an error status, show this alert and add
                // nothing to the list.
                MyFunctions.croutonAlert(DetailedImageActivity.this, "Could't Contact the Sever");
            }
        });
        // Sent through the shared Volley queue. The listeners above run when it completes.
        AppController.getInstance().addToRequestQueue(obj);
    }
}
