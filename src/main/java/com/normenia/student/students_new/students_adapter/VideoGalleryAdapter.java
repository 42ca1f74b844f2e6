/*
 * Renders videos as cards with a YouTube thumbnail, a title, an expandable description and a
 * relative posting time. On bind, each row parses the upload timestamp, derives a YouTube id from
 * the URL with MyFunctions helpers, builds the thumbnail address for Glide and attaches listeners.
 * Tapping the card derives the id again and opens the VideoView activity with it. Tapping the
 * expand icon forwards to the description's own toggle.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.gallery.VideoData;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.garladex.dasmesh.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VideoGalleryAdapter extends RecyclerView.Adapter<VideoGalleryAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference; getItemCount and the click handler read it directly, so a null list
     * passed in fails on the first count.
     */
    private ArrayList<VideoData> videos = null;

    public VideoGalleryAdapter(Context c, ArrayList<VideoData> videos) {
        mContext = c;
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_videos, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        VideoData video = videos.get(position);

        holder.videoTitleTV.setText(video.getTitle());
        holder.videoDescriptionTV.setText(video.getDesription());
        // Every bind resets the description to two lines, because a recycled holder may arrive
        // expanded from another row.
        holder.videoDescriptionTV.setMaxLines(2);


        // The listener closes over this holder, so it toggles whichever description the holder
        // currently shows.
        holder.videoDescriptionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between two lines and no limit, based on the row's current line count.
                if (holder.videoDescriptionTV.getMaxLines() == Integer.MAX_VALUE) {
                    //This will shrink textview to 2 lines if it is expanded.
                    holder.videoDescriptionTV.setMaxLines(2);
                } else {
                    //This will expand the textview if it is of 2 lines
                    holder.videoDescriptionTV.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });


        // A null or empty timestamp hides the age text. A present one must match yyyy-MM-dd
        // HH:mm:ss and is read in the device's default time zone.
        if (video.getCreated_datetime() != null && !video.getCreated_datetime().equals("")) {
            String date = video.getCreated_datetime();
            try {
                Date uploadedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()).parse(date);
                // The span is measured against the current clock at minute resolution; for
                // example, an upload five minutes ago gives a phrase such as "5 minutes ago". The
                // text refreshes only when the row is rebound.
                String formatedDate = DateUtils.getRelativeTimeSpanString(
                        uploadedTime.getTime(),
                        Calendar.getInstance().getTimeInMillis(),
                        DateUtils.MINUTE_IN_MILLIS).toString();
                holder.videoPostedBeforeTV.setText(formatedDate);
                holder.videoPostedBeforeTV.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                // On a parse failure neither text nor visibility is set here, so the age view
                // keeps the state this holder last had.
                e.printStackTrace();
            }
        } else
            holder.videoPostedBeforeTV.setVisibility(View.GONE);

        // getVideo_url must not be null, because the contains checks below call methods on it.
        Log.d("getVideo_url", video.getVideo_url());
        String video_id = "";
        String video_url = video.getVideo_url();
        // Full youtube.com links and short youtu.be links go through different helpers; a URL on
        // any other host leaves video_id as initialized.
        if (video_url.contains("youtube.com")) {
            video_id = MyFunctions.getYouTubeVideoId(video_url);
        } else {
            if (video_url.contains("youtu.be"))
                video_id = MyFunctions.extractYouTubeId(video_url);
        }
        // hqdefault.jpg is the high-quality still image that img.youtube.com serves for a video
        // id.
        String imageurl = "https://img.youtube.com/vi/" + video_id + "/hqdefault.jpg";
        Log.d("url_for_videos", "" + imageurl);

        // Glide shows ic_empty until the image loads and ties the request to mContext.
        Glide.with(mContext)
                .load(imageurl)
                .placeholder(R.drawable.ic_empty)
                .into(holder.videoIMG);

        holder.videoadapterCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts as null rather than empty, so a URL on neither host reaches the Invalid
                // Video toast instead of opening the player.
                String video_id = null;
                // Reads the list again at click time, using the position captured at bind time.
                String video_url = videos.get(position).getVideo_url();
                if (video_url.contains("youtube.com")) {
                    video_id = MyFunctions.getYouTubeVideoId(video_url);
                } else {
                    if (video_url.contains("youtu.be"))
                        video_id = MyFunctions.extractYouTubeId(video_url);
                }
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity;
                // the video_id and title extras are what the player receives.
                if (video_id != null)
                    mContext.startActivity(new Intent(mContext, VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", video_id).putExtra("title", videos.get(position).getTitle()));
                else
                    MyFunctions.toastShort(mContext, "Invalid Video");

            }
        });

        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the description's click listener, so the icon and the text toggle the
                // same line limit.
                holder.videoDescriptionTV.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_IMG)
        ImageView videoIMG;
        @BindView(R.id.videoTitle_TV)
        TextView videoTitleTV;
        @BindView(R.id.videoPostedBefore_TV)
        TextView videoPostedBeforeTV;
        @BindView(R.id.videoDescription_TV)
        TextView videoDescriptionTV;
        @BindView(R.id.videoadapter_CV)
        CardView videoadapterCV;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
