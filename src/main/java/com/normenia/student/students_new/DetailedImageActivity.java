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

import com.garladex.dasmesh.R;
import com.normenia.global.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One picture of a set full size (extras "images", the pictures' addresses, and "position", the one
 * shown first), with previous/next, a strip of the set to jump to one, and sharing its address.
 * Nothing opens it: single pictures open in ImageViewerActivity.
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

    ArrayList<String> images;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_image);
        ButterKnife.bind(this);
        images = getIntent().getStringArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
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
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(DetailedImageActivity.this);
                Picasso.with(DetailedImageActivity.this).load(images.get(position)).placeholder(R.drawable.ic_empty).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        PhotoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PhotoRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView thumb = new ImageView(DetailedImageActivity.this);
                int size = getResources().getDimensionPixelSize(R.dimen.detailed_image_thumb);
                thumb.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new RecyclerView.ViewHolder(thumb) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                Picasso.with(DetailedImageActivity.this).load(images.get(position)).placeholder(R.drawable.ic_empty).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                if (view == backIMG) {
                    onBackPressed();
                } else if (view == ivPrevious) {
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
    }
}
