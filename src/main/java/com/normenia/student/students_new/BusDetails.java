/*
 * Shows a bus's number, name and stop name, taken from a sticky EventBus event of type
 * BusDetailsResponse.ParametersEntity, which must be posted before this activity starts. With no
 * such event, the text views keep their layout contents. routenameTV is bound but not filled here.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BusDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import org.greenrobot.eventbus.EventBus;

public class BusDetails extends BaseActivity {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.busName_tv)
    TextView busNameTv;
    @BindView(R.id.busno_TV)
    TextView busnoTV;
    @BindView(R.id.stopname_TV)
    TextView stopnameTV;
    @BindView(R.id.routename_TV)
    TextView routenameTV;


    /**
     * null when no sticky event of this type has been posted.
     */
    BusDetailsResponse.ParametersEntity bus;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_details);
        ButterKnife.bind(this);
        Window window =  getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,this);

        // The sticky event stays posted, so a recreated activity shows the same bus.
        bus=EventBus.getDefault().getStickyEvent(BusDetailsResponse.ParametersEntity.class);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (bus!=null){
            // When an event is present, getBusDetails and getBusStopDetails must both return
            // non-null objects, since their results are dereferenced directly.
            busnoTV.setText(bus.getBusDetails().getBusNo());
            stopnameTV.setText(bus.getBusStopDetails().getStopName());
            busNameTv.setText(bus.getBusDetails().getBusName());
        }
    }
}
