/*
 * RecyclerView adapter that turns each fetched content item into a card for the CardStackView. The
 * item's HTML goes into a WebView, and a non-empty image URL is loaded into a TouchImageView
 * through Picasso with rounded corners. Each holder wires its views once: a tap on the text swipes
 * the stack, and a tap on the image opens FullScreenImageView with the URL. Binding reloads the
 * content and sets a touch listener for the given position. The list is the activity's own list,
 * held by reference.
 */
package com.normenia.SwipeCard;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.normenia.SwipeCard.cardstackview.CardStackView;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.TouchImageView;
import com.normenia.main.FullScreenImageView;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class SwipeCardTipsAdapter extends RecyclerView.Adapter<SwipeCardTipsAdapter.SwipeHolder> {
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;
    SwipeCardTipsActivity swipeCardActivity;
    /**
     * Kept so that a tap on a card's text can swipe the stack forward.
     */
    CardStackView swipe_card_view;

    public SwipeCardTipsAdapter(SwipeCardTipsActivity swipeCardActivity, List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams, CardStackView swipe_card_view) {
        this.swipeCardActivity = swipeCardActivity;
        this.swipeparams = swipeparams;
        this.swipe_card_view = swipe_card_view;
        Log.d("coming", "SwipeStackAdapter");
    }


    @Override
    public SwipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.swipe_card_tips_item_layout, parent, false);

        SwipeHolder pvh = new SwipeHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final SwipeHolder holder, final int position) {
        // Content and the touch listener are set again on every bind, because holders are reused
        // for other positions.
        holder.webview.loadDataWithBaseURL(null, swipeparams.get(position).getContent(), "text/html", "UTF-8", null);
        // This listener replaces the one set in the holder constructor, since a view holds only
        // one touch listener.
        holder.webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // let the web view scroll instead of the card stack
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event to the WebView's own handling, so scrolling and
                // the click listener still work.
                return false;
            }
        });


        // A grey background that a failed load left in this reused holder is cleared first.
        holder.item_image.setBackgroundResource(0);
        // A null or empty URL skips the Picasso request entirely.
        if (swipeparams.get(position).getImage() != null && swipeparams.get(position).getImage().length() > 0) {
            Picasso.with(swipeCardActivity).load(swipeparams.get(position).getImage())
                    .transform(holder.transformation)
                    .into(holder.item_image, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // When a load fails, a grey background is shown in place of the
                            // picture.
                            holder.item_image.setBackgroundColor(swipeCardActivity.getResources().getColor(R.color.lite_grey));
                        }
                    });
        } else {
            // Clear what a previous item left in this reused holder.
            Picasso.with(swipeCardActivity).cancelRequest(holder.item_image);
            holder.item_image.setImageDrawable(null);
        }


    }

    @Override
    public int getItemCount() {
        return swipeparams.size();
    }


    class SwipeHolder extends RecyclerView.ViewHolder {
        final int radius = 20;
        final int margin = 0;
        /**
         * One transformation is created per holder and reused for every item that holder binds.
         */
        final Transformation transformation = new RoundedCornersTransformation(radius, margin);

        TouchImageView item_image;
        WebView webview;
        CardView card;

        public SwipeHolder(View v) {
            super(v);
            item_image = (TouchImageView) v.findViewById(R.id.item_image);
            webview = (WebView) v.findViewById(R.id.webview);
            card = (CardView) v.findViewById(R.id.card);
            // This listener consumes no events, and onBindViewHolder replaces it on the first
            // bind.
            webview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            webview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipe_card_view.swipe();
                }
            });

            item_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the click happens, so the URL belongs to the
                    // item the holder shows now, not the one it was created for.
                    if (swipeparams.get(getAdapterPosition()).getImage() != null && swipeparams.get(getAdapterPosition()).getImage().length() > 0) {

                        swipeCardActivity.startActivity(new Intent(swipeCardActivity, FullScreenImageView.class).putExtra("image", swipeparams.get(getAdapterPosition()).getImage()));

                    }


                }
            });



        }
    }

}
