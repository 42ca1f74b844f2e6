/*
 * Shows a student's points, badges and champion records on one screen, using three asynchronous
 * calls to the smart-class API. onCreate picks the student id, binds the views and wires three
 * header tabs. Each tab shows one of the score, badge and champion sections and fetches again the
 * data that section needs. getEarned fills the points list, getBadges fills the gold, silver,
 * bronze and champion lists from one response, and getScores fills the header totals. All three
 * read student_id, so it must be set before any of them runs, and getBadges and getScores share
 * the one loader view.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.BadgesRequest;
import com.normenia.api.request.EarnedRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.BadgesResponse;
import com.normenia.api.response.EarnedResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.BronzeAdapter;
import com.normenia.student.students_new.students_adapter.ChampionsAdapter;
import com.normenia.student.students_new.students_adapter.GoldAdapter;
import com.normenia.student.students_new.students_adapter.PointsEarnedAdapter;
import com.normenia.student.students_new.students_adapter.SilverAdapter;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsEarnedActivity extends BaseActivity implements View.OnClickListener {

   @BindView(R.id.recycle_points_earned)
    RecyclerView recycle_points_earned;

    /**
     * Holds the adapter from the most recent successful getEarned reply; each such reply replaces
     * it with a new one.
     */
    PointsEarnedAdapter pointsEarnedAdapter;

    @BindView(R.id.txt_points_title)
    TextView txt_points_title;
    @BindView(R.id.lay_points_header)
    LinearLayout lay_points_header;
    @BindView(R.id.line_point_header)
    View line_point_header;

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.student_img)
    ImageView studentImg;
    @BindView(R.id.badges_tv)
    TextView badgesTv;
    @BindView(R.id.champ_tv)
    TextView champTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.cat_img)
    ImageView catImg;
    @BindView(R.id.recycle_badges_gold)
    RecyclerView recycleBadgesGold;
    @BindView(R.id.recycle_badges_silver)
    RecyclerView recycleBadgesSilver;
    @BindView(R.id.recycle_badges_bronze)
    RecyclerView recycleBadgesBronze;
    @BindView(R.id.badges_LL)
    LinearLayout badgesLL;
    @BindView(R.id.score_LL)
    LinearLayout scoreLL;
    @BindView(R.id.lay_gold_header)
    LinearLayout layGoldHeader;
    @BindView(R.id.lay_silver_header)
    LinearLayout laySilverHeader;
    @BindView(R.id.lay_bronze_header)
    LinearLayout layBronzeHeader;
    @BindView(R.id.lay_champ_header)
    LinearLayout layChampHeader;
    @BindView(R.id.recycle_badges_champ)
    RecyclerView recycleBadgesChamp;
    @BindView(R.id.champ_LL)
    LinearLayout champLL;
    /**
     * Id sent with every request; set once in onCreate, either from the launching intent or from
     * shared preferences.
     */
    String student_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colouring the status bar needs API 21 or later, so older devices keep the default bar.
        // Translucent status is cleared and bar backgrounds enabled because setStatusBarColor has
        // no visible effect without both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.points_earned_status_bar));
        }

        setContentView(R.layout.activity_points_earned);
        // Must follow setContentView, since the bindings look the views up in the inflated layout;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);

        // Only the presence of this extra decides where the id comes from; its value is used for
        // nothing but the null check.
        String smartStudent = getIntent().getStringExtra("smartStudentProfile");

        if (smartStudent != null) {

            student_id = getIntent().getStringExtra("smartStudentId");

        } else {

            // Without the extra, the id stored in preferences under smart_class_user_id is used.
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");
        }

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // A RecyclerView shows nothing until it has a layout manager, so all five lists get a
        // vertical one before any adapter arrives.
        recycle_points_earned.setLayoutManager(new LinearLayoutManager(this));
        recycleBadgesGold.setLayoutManager(new LinearLayoutManager(this));
        recycleBadgesSilver.setLayoutManager(new LinearLayoutManager(this));
        recycleBadgesBronze.setLayoutManager(new LinearLayoutManager(this));
        recycleBadgesChamp.setLayoutManager(new LinearLayoutManager(this));

        // Score tab: every tap fetches the points list again and leaves only the score section
        // visible.
        layScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEarned();
                txt_points_title.setText("POINTS SCORED");
                catImg.setImageDrawable(getResources().getDrawable(R.drawable.icn_star));
                scoreLL.setVisibility(View.VISIBLE);
                badgesLL.setVisibility(View.GONE);
                champLL.setVisibility(View.GONE);
            }
        });

        layBadges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap starts a new badge request, which refills all four badge lists, then
                // only the badge section is shown.
                getBadges();

                txt_points_title.setText("BADGES DETAILS");
                catImg.setImageDrawable(getResources().getDrawable(R.drawable.badge));
                badgesLL.setVisibility(View.VISIBLE);
                recycleBadgesGold.setLayoutManager(new LinearLayoutManager(PointsEarnedActivity.this));
                scoreLL.setVisibility(View.GONE);
                champLL.setVisibility(View.GONE);


            }
        });
        layChampion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses getBadges because the champion list arrives in the same response as the
                // medal lists.
                getBadges();
                txt_points_title.setText("CHAMPION DETAILS");
                catImg.setImageDrawable(getResources().getDrawable(R.drawable.icn_champion));
                badgesLL.setVisibility(View.GONE);
                scoreLL.setVisibility(View.GONE);
                champLL.setVisibility(View.VISIBLE);

            }
        });

        // The initial state matches the score tab, so the first getEarned result fills the section
        // that is already visible.
        txt_points_title.setText("POINTS SCORED");
        catImg.setImageDrawable(getResources().getDrawable(R.drawable.icn_star));
        // The photo URL from preferences is trimmed and its inner spaces percent-encoded, e.g. "
        // my pic.jpg" becomes "my%20pic.jpg"; the transform crops it to a circle and the
        // placeholder shows until it loads.
        String imagePath = MyFunctions.getSharedPrefs(getApplicationContext(), "imagePath", "").trim().replace(" ", "%20");
        Picasso.with(this)
                .load(imagePath.isEmpty() ? null : imagePath)
                .transform(new CircleTransformPicasso())
                .placeholder(R.drawable.pic)
                .into(studentImg);


        // The first load fetches points and header totals; badges are fetched only once a badge or
        // champion tab is tapped.
        getEarned();
        getScores();
    }

    /**
     * Requests the student's medal and champion lists and gives each non-empty list its own
     * adapter. A null or empty list leaves that RecyclerView's previous adapter in place, so
     * earlier rows stay on screen. A null body, which Retrofit gives for non-2xx replies, only
     * hides the loader.
     */
    private void getBadges() {
        loader.setVisibility(View.VISIBLE);
        Call<BadgesResponse> call = MyFunctions.getSmartClassApi(this).getBadges(new BadgesRequest(student_id));
        call.enqueue(new Callback<BadgesResponse>() {
            @Override
            public void onResponse(Call<BadgesResponse> call, Response<BadgesResponse> response) {

                loader.setVisibility(View.GONE);
                BadgesResponse resp = response.body();
                if (resp != null) {

                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            List<BadgesResponse.ParametersBean.GoldBean> goldList = resp.getParameters().getGold();
                            if (goldList != null && goldList.size() > 0) {
                                recycleBadgesGold.setAdapter(new GoldAdapter(PointsEarnedActivity.this, goldList));
                                Log.d("goldList", "" + goldList.size());
                            }

                            List<BadgesResponse.ParametersBean.SilverBean> silverList = resp.getParameters().getSilver();
                            if (silverList != null && silverList.size() > 0) {
                                recycleBadgesSilver.setAdapter(new SilverAdapter(PointsEarnedActivity.this, silverList));
                                 Log.d("silverList", "" + silverList.size());
                            }

                            List<BadgesResponse.ParametersBean.BronzeBean> bronzeList = resp.getParameters().getBronze();
                            if (bronzeList != null && bronzeList.size() > 0) {
                                recycleBadgesBronze.setAdapter(new BronzeAdapter(PointsEarnedActivity.this, bronzeList));
                            }

                            List<BadgesResponse.ParametersBean.ChampionBean> champList = resp.getParameters().getChampion();
                            if (champList != null && champList.size() > 0) {
                                recycleBadgesChamp.setAdapter(new ChampionsAdapter(PointsEarnedActivity.this, champList));
                                Log.d("champList", "" + champList.size());
                            }
                        }else {
                            // Success with no parameters and an unsuccessful result both show the
                            // server's message as a short toast.
                            MyFunctions.toastShort(PointsEarnedActivity.this, resp.getMessage());                        }
                    }else {
                        MyFunctions.toastShort(PointsEarnedActivity.this, resp.getMessage());                    }
                }
            }

            // On a network or conversion failure, hides the loader and toasts the exception
            // message.
            @Override
            public void onFailure(Call<BadgesResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(PointsEarnedActivity.this, throwable.getMessage());            }
        });
    }

    /**
     * Fetches the header totals: the total marks, the sum of gold, silver and bronze counts, and
     * the champion count. Unlike getBadges and getEarned, it shows no toast for an unsuccessful
     * reply.
     */
    private void getScores() {
        loader.setVisibility(View.VISIBLE);

        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id));
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                loader.setVisibility(View.GONE);
                ViewScoresResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {

                            ViewScoresResponse.ParametersBean params = resp.getParameters();
                            // Joining the value to an empty string makes it text; setText given a
                            // plain int would treat it as a resource id.
                            headInboxNoTV.setText("" + params.getTotal_marks());

                            //to calculate total medals
                            int goldTotal = MyFunctions.parseCount(params.getNo_of_gold());
                            // The counts arrive as strings, and one that is not a decimal integer
                            // counts as zero; e.g. "2", "3" and "1" give 6 medals.
                            int silverTotal = MyFunctions.parseCount(params.getNo_of_silver());
                            int bronzeTotal = MyFunctions.parseCount(params.getNo_of_bronze());
                            int totMedel = goldTotal + silverTotal + bronzeTotal;
                            Log.d("totMedal", totMedel + "");
                            badgesTv.setText("" + totMedel);

                            champTv.setText("" + params.getNo_of_champion());

                        }
                    }
                }
            }

            // On failure only the loader is hidden; the header keeps whatever values it showed
            // before.
            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the point entries and sets a new PointsEarnedAdapter on each successful reply. It
     * never shows or hides the loader, and a failed call leaves the list as it was.
     */
    private void getEarned() {
        Call<EarnedResponse> call = MyFunctions.getSmartClassApi(this).getEarned(new EarnedRequest(student_id));
        call.enqueue(new Callback<EarnedResponse>() {
            @Override
            public void onResponse(Call<EarnedResponse> call, Response<EarnedResponse> response) {
                EarnedResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            List<EarnedResponse.ParametersBean> pointList = resp.getParameters();
                            Log.d("listSize", pointList.size() + "");
                            // An empty but non-null list still replaces the adapter, which clears
                            // the old rows.
                            pointsEarnedAdapter = new PointsEarnedAdapter(PointsEarnedActivity.this, pointList);
                            recycle_points_earned.setAdapter(pointsEarnedAdapter);
                        } else {
                            MyFunctions.toastShort(PointsEarnedActivity.this, resp.getMessage());                       }
                    } else {
                        MyFunctions.toastShort(PointsEarnedActivity.this, resp.getMessage());                }
                }
            }

            @Override
            public void onFailure(Call<EarnedResponse> call, Throwable throwable) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }

    }
}
