/*
 * Shows one infotainment article passed in as a serializable argument. It fills in the title,
 * category, image and date, and shows the HTML description in a WebView. A button downloads the
 * attachment when there is one. Views are bound in onCreateView, filled in onActivityCreated and
 * unbound in onDestroyView, so the fields are usable only between those calls.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

public class InfotainmentDescFragment extends Fragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.category_TV)
    TextView categoryTV;
    @BindView(R.id.carddate_IMG)
    ImageView carddateIMG;

    @BindView(R.id.tv_postedOn)
    TextView tvPostedOn;
    @BindView(R.id.tv_card_date)
    TextView tvCardDate;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_ttitle)
    TextView tvTtitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.article_img)
    ImageView articleImg;
    @BindView(R.id.web_vw)
    WebView web_vw;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;

    /**
     * Set from the "news_desc" argument; the attachment click listener reads it when tapped, not
     * when the listener is created.
     */
    InfotainmentResponse.ParametersBean newsEvent;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.infotainment_decs_fragment, container, false);
        // The unbinder is kept so that onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        web_vw = (WebView) view.findViewById(R.id.web_vw);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires arguments to be set. A null or missing "news_desc" entry leaves every view as
        // the layout defines it.
        newsEvent = (InfotainmentResponse.ParametersBean) getArguments().getSerializable("news_desc");
        if (newsEvent != null) {
            tvTitle.setText(newsEvent.getArticle_tittle());

            // loadDataWithBaseURL treats the description as HTML text, not as a URL.
            web_vw.loadDataWithBaseURL(null, newsEvent.getArticle_description(), "text/html", "utf-8", null);

            // The text is set even when empty; the check below then hides the label, so null and
            // "" both mean no category is shown.
            categoryTV.setText(newsEvent.getCategory_name());

            if ((newsEvent.getCategory_name() != null) && !(newsEvent.getCategory_name().equals(""))) {
                categoryTV.setVisibility(View.VISIBLE);
            } else {
                categoryTV.setVisibility(View.GONE);
            }

            // Without an image URL nothing is loaded, and articleImg keeps what the layout gives
            // it.
            if ((newsEvent.getArticle_image() != null) && !(newsEvent.getArticle_image().equals(""))) {
                Picasso.with(getActivity())
                        .load(newsEvent.getArticle_image())
                        .placeholder(R.drawable.ic_launcher)
                        .into(articleImg);
            }

            tvCardDate.setText(MyFunctions.dateFormatterConvert(newsEvent.getUpdated_date()));

            // The button appears only for a non-empty attachment URL. Tapping it passes that URL
            // to downloadFile on a new MyFunctions instance.
            if ((newsEvent.getAttachment_url() != null) && !newsEvent.getAttachment_url().equals("")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(getActivity(), newsEvent.getAttachment_url());
                    }
                });
            } else {
                fabAttach.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so this fragment keeps no reference to the destroyed view
        // hierarchy.
        unbinder.unbind();
    }
}
