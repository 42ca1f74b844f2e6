/*
 * Shows a chapter's points to remember as a swipeable card stack, using the SwipeStack library.
 * onCreate styles and secures the window, binds the views, reads the chapter id and name from
 * shared preferences and starts an asynchronous fetch. The Retrofit callback stores the returned
 * contents in swipeparams and in mData, then passes them to a new SwipeStackAdapter through
 * setData. The stack listener restarts the stack when it runs out of cards, and the two arrow
 * buttons either restart it or swipe the top card to the right. prev, next and back rebuild or
 * move the card lists around the stack's current position, and CardsAdapter is a second adapter
 * that reads the same swipeparams.
 */
package com.normenia.Swipe;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import link.fls.swipestack.SwipeStack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwipeCardActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.txt_tool)
    TextView txtTool;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.chapterName_tv)
    TextView chapterNameTv;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    SwipeStack swipeCardView;
    /**
     * Holds every fetched card. next() and back() move items between this list and mDataDeleted,
     * and neither list is handed to an adapter.
     */
    private List<PointsToRememberResponse.ParametersBean.ContentsBean> mData = new ArrayList<>();
    /**
     * Cards taken off the front of mData, with the newest last, so back() can restore them in
     * reverse order.
     */
    private List<PointsToRememberResponse.ParametersBean.ContentsBean> mDataDeleted = new ArrayList<>();


    /**
     * Contents from the latest successful response. It stays null until that response arrives, and
     * prev() and CardsAdapter.getView both read it.
     */
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusdarkgreen));
        }

        super.onCreate(savedInstanceState);


        // Switch to FLAG_SECURE; to allow screenshot is false and not allow screenshot is true
        String screenshot = "true";

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays. Because the
        // literal is fixed to "true", the flag is always applied.
        if (screenshot.equals("true")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }


        setContentView(R.layout.activity_swipe_card);
        // Binding must come after setContentView so that the annotated views exist. The swipe
        // stack itself is looked up by hand on the next line.
        ButterKnife.bind(this);

        swipeCardView = (SwipeStack) findViewById(R.id.swipe_card_view);


        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String chapter_id = MyFunctions.getSharedPrefs(this, "smart_chapter_id", "");
        chapterNameTv.setText(MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", ""));

        // The request is enqueued, so the adapter is attached later, in the callback on the main
        // thread. Until then the stack has no adapter.
        getPointsToRemember(chapter_id);

        swipeCardView.setListener(new SwipeStack.SwipeStackListener() {
            @Override
            public void onViewSwipedToLeft(int position) {
            }

            @Override
            public void onViewSwipedToRight(int position) {
            }

            @Override
            public void onStackEmpty() {
                // start over once every card has been swiped away
                swipeCardView.resetStack();
            }
        });


    }

    private void getPointsToRemember(String chapter_id) {

        Call<PointsToRememberResponse> call = MyFunctions.getSmartClassApi(this).getPointsToRemember(new PointsToRememberRequest(this, chapter_id));
        call.enqueue(new Callback<PointsToRememberResponse>() {
            @Override
            public void onResponse(Call<PointsToRememberResponse> call, Response<PointsToRememberResponse> response) {
                PointsToRememberResponse resp = response.body();
                // A null body, which Retrofit returns for non-2xx responses, or an unsuccessful
                // flag leaves the screen unchanged and shows no toast.
                if (resp != null && resp.isSuccess()) {
                    if (resp.isSuccess()) {

                        if (resp.getParameters() != null && !resp.getParameters().isEmpty()) {
                            // Only the first parameters entry is read. Its contents become both
                            // the adapter data and the copy kept in mData.
                            swipeparams = resp.getParameters().get(0).getContents();
                            Log.d("swipeSizeee", "" + swipeparams.size());

                            mData.addAll(swipeparams);
                            setData(swipeparams);

                        } else {
                            MyFunctions.toastShort(SwipeCardActivity.this, resp.getMessage());
                        }


                    } else {
                        MyFunctions.toastShort(SwipeCardActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PointsToRememberResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                // Network and conversion failures end here. The stack stays without an adapter and
                // the exception message is shown.
                MyFunctions.toastShort(SwipeCardActivity.this, throwable.getMessage());
            }
        });
    }

    /**
     * imd_left restarts the stack from its first card rather than stepping back one card.
     * img_right swipes the current top card off to the right.
     */
    @OnClick({R.id.imd_left, R.id.img_right})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.imd_left:
                swipeCardView.resetStack();
                break;
            case R.id.img_right:
                swipeCardView.swipeTopViewToRight();
                break;
        }
    }


    /**
     * Rebuilds the stack so that it begins at the card currently on top. With five cards and
     * current position 2, the first two are dropped and the new adapter shows cards 3 to 5 from
     * its own position 0. It must run only after swipeparams has been set.
     */
    public void prev() {

        Log.d("getCurrentPosition", "" + swipeCardView.getCurrentPosition());

        List<PointsToRememberResponse.ParametersBean.ContentsBean> temp = new ArrayList<>();
        temp.addAll(swipeparams);
        // drop the cards before the current position
        for (int i = 0; i < swipeCardView.getCurrentPosition() && !temp.isEmpty(); i++) {

            temp.remove(0);
        }


        SwipeStackAdapter adapter = new SwipeStackAdapter(this, temp);
        swipeCardView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Moves the head of mData to the end of mDataDeleted. With mData [A, B, C], two calls leave
     * mData as [C] and the deleted list as [A, B].
     */
    public void next() {
        if (mData.size() > 0) {
            mDataDeleted.add(mData.get(0));
            mData.remove(0);

        }
    }

    /**
     * Undoes the last next(). From deleted [A, B] and mData [C], B returns to the front to give
     * [B, C], and the stack is then reset to its first card.
     */
    public void back() {
        if (mDataDeleted.size() > 0) {
            mData.add(0, mDataDeleted.get(mDataDeleted.size() - 1));
            mDataDeleted.remove(mDataDeleted.size() - 1);
            swipeCardView.resetStack();
        } else {
            Log.d("TAG", "back: empty");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
        }
        return super.onTouchEvent(event);
    }


    /**
     * The adapter holds the given list by reference and does not copy it, so later changes to that
     * list show up on the next getCount.
     */
    public void setData(List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {
        SwipeStackAdapter adapter = new SwipeStackAdapter(this, swipeparams);
        swipeCardView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * ArrayAdapter that answers getCount and getItem from its list of strings, while getView takes
     * its HTML from the activity's swipeparams at the same position. getView is overridden, so the
     * -1 layout id is not used there.
     */
    public class CardsAdapter extends ArrayAdapter<String> {

        private final List<String> cards;
        private final LayoutInflater layoutInflater;
        Context context;

        public CardsAdapter(Context context, List<String> objects) {
            super(context, -1);
            this.context = context;
            this.cards = objects;
            layoutInflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new card layout is inflated on every call, and convertView is not reused.
            View v = layoutInflater.inflate(R.layout.swipe_card_layout, parent, false);


            WebView webview = (WebView) v.findViewById(R.id.webview);

            webview.loadDataWithBaseURL(null, swipeparams.get(position).getContent(), "text/html", "UTF-8", null);

            return v;
        }

        @Override
        public String getItem(int position) {
            return cards.get(position);
        }

        @Override
        public int getCount() {
            return cards.size();
        }
    }


}
