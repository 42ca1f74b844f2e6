/*
 * Shows a chapter's points to remember in a CardStackView backed by a RecyclerView adapter.
 * onCreate secures the window and binds the views, then initialize configures and attaches a
 * CardStackLayoutManager, reads the chapter id and name from shared preferences and starts the
 * fetch. The Retrofit callback stores the contents in swipeparams and installs a
 * SwipeCardTipsAdapter through setData, passing in the stack view so that the cards can swipe it
 * themselves. The previous and next buttons rewind or swipe the stack, and getRoundedCornerBitmap
 * is a standalone static helper that masks a bitmap with a rounded shape.
 */
package com.normenia.SwipeCard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.SwipeCard.cardstackview.CardStackLayoutManager;
import com.normenia.SwipeCard.cardstackview.CardStackView;
import com.normenia.SwipeCard.cardstackview.Direction;
import com.normenia.SwipeCard.cardstackview.StackFrom;
import com.normenia.SwipeCard.cardstackview.SwipeableMethod;
import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwipeCardTipsActivity extends BaseActivity {
    SwipeCardTipsAdapter adapter;
    CardStackLayoutManager manager;

    @BindView(R.id.swipe_card_view)
    CardStackView swipe_card_view;

    @BindView(R.id.lay_prev)
    LinearLayout lay_prev;

    @BindView(R.id.lay_next)
    LinearLayout lay_next;

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    @BindView(R.id.txt_tool)
    TextView txt_tool;

    /**
     * Set by the latest successful response and null until then. The adapter holds this same list.
     */
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Switch to FLAG_SECURE; to allow screenshot is false and not allow screenshot is true
        String screenshot = "true";

        // The check runs on a fixed literal, so FLAG_SECURE is always set and the window cannot be
        // captured in screenshots.
        if (screenshot.equalsIgnoreCase("true")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_swipe_card_tips);
        // Views must be bound before initialize runs, because it uses swipe_card_view, txt_tool
        // and ivNavImage.
        ButterKnife.bind(this);
        initialize();
    }

    public void setData(List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {
        SwipeCardTipsAdapter adapter = new SwipeCardTipsAdapter(this, swipeparams, swipe_card_view);
        swipe_card_view.setAdapter(adapter);
    }


    @OnClick({R.id.lay_prev, R.id.lay_next})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.lay_prev: {
                // Both actions go straight to the stack view. Clicks reach this method through the
                // binding's debouncing listeners.
                swipe_card_view.rewind();
            }
            break;

            case R.id.lay_next: {
                swipe_card_view.swipe();
            }
            break;
        }
    }

    private void initialize() {
        // All stack settings are applied before the manager is attached to the view, so the first
        // layout already uses them. The values passed are 3 visible cards, a translation interval
        // of 8.0, a scale interval of 0.95, a swipe threshold of 0.3 and a max degree of 20.
        manager = new CardStackLayoutManager(this);
        manager.setStackFrom(StackFrom.Top);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new LinearInterpolator());
        swipe_card_view.setLayoutManager(manager);
        swipe_card_view.setItemAnimator(new DefaultItemAnimator());


        String chapter_id = MyFunctions.getSharedPrefs(this, "smart_chapter_id", "");
        txt_tool.setText(MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", ""));

        // The fetch starts only after the layout manager is in place, so setData can attach an
        // adapter as soon as the response arrives.
        getPointsToRemember(chapter_id);


        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Creates a transparent ARGB_8888 bitmap the size of the source and paints a rounded rectangle
     * with corner radius pixels on it. It then draws the source with SRC_IN, so source pixels
     * survive only where that shape was painted. The input bitmap is left unchanged and a new
     * bitmap is returned.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;

        paint.setAntiAlias(true);
        // Clearing to transparent leaves no destination pixels outside the shape, so SRC_IN drops
        // the source there.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    private void getPointsToRemember(String chapter_id) {

        Call<PointsToRememberResponse> call = MyFunctions.getSmartClassApi(this).getPointsToRemember(new PointsToRememberRequest(this, chapter_id));
        call.enqueue(new Callback<PointsToRememberResponse>() {
            @Override
            public void onResponse(Call<PointsToRememberResponse> call, Response<PointsToRememberResponse> response) {
                PointsToRememberResponse resp = response.body();
                // A null body or an unsuccessful flag does nothing. Only the contents of the first
                // parameters entry are shown.
                if (resp != null && resp.isSuccess()) {
                    if (resp.isSuccess()) {

                        if (resp.getParameters() != null && !resp.getParameters().isEmpty()) {
                            swipeparams = resp.getParameters().get(0).getContents();
                            Log.d("swipeSizeee", "" + swipeparams.size());
                            // No copy is kept, so the adapter and swipeparams share one list.
                            setData(swipeparams);

                        } else {
                            MyFunctions.toastShort(SwipeCardTipsActivity.this, resp.getMessage());
                        }


                    } else {
                        MyFunctions.toastShort(SwipeCardTipsActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PointsToRememberResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                // After a network or conversion failure the stack has no adapter, and the error
                // message is shown.
                MyFunctions.toastShort(SwipeCardTipsActivity.this, throwable.getMessage());
            }
        });
    }


}
