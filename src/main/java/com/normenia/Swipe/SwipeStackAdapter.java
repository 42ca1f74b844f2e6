/*
 * Supplies SwipeStack with one card per fetched content item. Each card shows the item's HTML in a
 * WebView and, when the item has an image URL, a rounded-corner picture loaded by Picasso. The
 * list is the one SwipeCardActivity passes in, held by reference, and positions index straight
 * into it.
 */
package com.normenia.Swipe;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.SwipeCard.RoundedCornersTransformation;
import com.normenia.api.response.PointsToRememberResponse;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class SwipeStackAdapter extends BaseAdapter {
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;
    SwipeCardActivity swipeCardActivity;


    public SwipeStackAdapter(SwipeCardActivity swipeCardActivity, List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {
        this.swipeCardActivity = swipeCardActivity;
        this.swipeparams = swipeparams;
        Log.d("coming", "SwipeStackAdapter");
    }


    @Override
    public int getCount() {
        Log.d("coming", "getCount" + swipeparams.size());
        return swipeparams.size();
    }

    @Override
    public String getItem(int position) {
        Log.d("coming", "getItem");
        // Returns the HTML body rather than the item object, so callers of getItem see only text.
        return swipeparams.get(position).getContent();
    }

    @Override
    public long getItemId(int position) {
        Log.d("coming", "getItemId");
        // Ids are simply positions, so they stay stable only while the list does not change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Every call inflates a new card, and convertView is not reused.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.swipe_card_tips_item_layout, parent, false);
        Log.d("convertView", "getView" + position);

        WebView webview = (WebView) v.findViewById(R.id.webview);
        webview.loadDataWithBaseURL(null, swipeparams.get(position).getContent(), "text/html", "UTF-8", null);
        final ImageView item_image = (ImageView) v.findViewById(R.id.item_image);
        TextView view=  (TextView) v.findViewById(R.id.txt_title);

        // Radius 20 and margin 0 are passed to RoundedCornersTransformation, which Picasso applies
        // to the decoded bitmap before it is displayed.
        final int radius = 20;
        final int margin = 0;
        final Transformation transformation = new RoundedCornersTransformation(radius, margin);

        // Images are requested only for URLs that are non-null and non-empty. Otherwise the image
        // view keeps whatever the layout defines.
        if (swipeparams.get(position).getImage() != null && swipeparams.get(position).getImage().length() > 0) {

            Picasso.with(swipeCardActivity).load(swipeparams.get(position).getImage())
                    .transform(transformation)
                    .into(item_image, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // When a load fails, the image area is filled grey instead of being
                            // left blank.
                            item_image.setBackgroundColor(swipeCardActivity.getResources().getColor(R.color.lite_grey));
                        }
                    });

        }


        return v;
    }
}
