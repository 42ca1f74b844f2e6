/*
 * Adapts a list of NoticeBoardData to RecyclerView rows and opens the details screen when a row is
 * tapped. Each row is inflated from singlerow_newsevents into a ViewHolder whose view fields
 * ButterKnife fills. bind then shows the notice's date, title, HTML description and the importance
 * and attachment icons. A tap publishes the whole list and the tapped position as a sticky event
 * before starting NoticeBoardDetailsActivity.
 */
package com.normenia.news;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.data.NoticeBoardListModel;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeBoardAdapter extends RecyclerView.Adapter<NoticeBoardAdapter.ViewHolder> {
  /**
   * Refers to the caller's list itself, so changes the activity makes to that list show here after
   * a notify.
   */
  List<NoticeBoardData> notices = new ArrayList<>();
  String isFrom = "";
  Activity activity;
  int drawable_icon;


  public NoticeBoardAdapter(Activity activity, List<NoticeBoardData> notices, int drawable_icon, String quotes) {

    this.activity = activity;
    this.notices = notices;
    this.drawable_icon = drawable_icon;
    // quotes is kept as isFrom and later sent as the isFrom intent extra.
    isFrom = quotes;

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.singlerow_newsevents, parent, false);
    return new ViewHolder(v);
  }

  /**
   * The click handler captures the position from bind time. The sticky event is kept on the bus,
   * so the details screen still receives it when it subscribes after starting.
   */
  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    holder.bind(notices.get(position));

    holder.card.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EventBus.getDefault().postSticky(new NoticeBoardListModel(position, notices));
        activity.startActivity(new Intent(activity, NoticeBoardDetailsActivity.class).putExtra("isFrom", isFrom));
      }
    });

  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return notices != null ? notices.size() : 0;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.iv_burn)
    ImageView ivBurn;
    @BindView(R.id.iv_notice_next)
    ImageView ivNoticeNext;
    @BindView(R.id.iv_attach)
    ImageView ivAttach;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.notice_LL)
    RelativeLayout notice_LL;
    @BindView(R.id.card)
    CardView card;

    @BindView(R.id.web_vw)
    WebView webVw;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

    }

    /**
     * ivBurn shows for any is_important value other than null or "0", such as "1". The description
     * is rendered as HTML markup. The attachment icon appears only when attachment_url is neither
     * null nor empty. Each branch sets visibility explicitly because a recycled holder still
     * carries the previous row's state.
     */
    public void bind(NoticeBoardData listOfNoticeParameters) {

      tvNoticeDate.setText(MyFunctions.dateFormatterConvert(listOfNoticeParameters.getUpdatedDate()));
      tvNoticeTitle.setText(listOfNoticeParameters.getVboardTitle());

      if (listOfNoticeParameters.getIsImportant() != null && !listOfNoticeParameters.getIsImportant().equals("0")) {
        if (!listOfNoticeParameters.getIsImportant().equals("0"))
          ivBurn.setVisibility(View.VISIBLE);
      } else {
        ivBurn.setVisibility(View.GONE);
      }
      Log.d("fire", "" + listOfNoticeParameters.getIsImportant());

      tvNoticeContent.setText(Html.fromHtml(listOfNoticeParameters.getVboardDescription()));

      if (listOfNoticeParameters.getAttachmentUrl() == null || listOfNoticeParameters.getAttachmentUrl().equals(""))
        ivAttach.setVisibility(View.GONE);
      else
        ivAttach.setVisibility(View.VISIBLE);

    }


  }
}
