package com.normenia.management;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.management.managment_new.ManagementBriefFragment;
import com.normenia.management.managment_new.ManagementProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class ScratchBriefTest extends SchoolTest {

    private FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void brief() throws Exception {
        loginAs("1", "501", "1");
        final FragmentActivity a = host(new ManagementBriefFragment());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(a, R.id.inbox_TV).length() > 0 && text(a, R.id.class_txt_data).length() > 0;
            }
        });
        for (int id : new int[]{R.id.studentattendance_Tv, R.id.staffattendance_TV, R.id.homework_TV, R.id.homeworkToday_TV, R.id.notices_TV, R.id.inbox_TV, R.id.class_txt_data, R.id.image_TV, R.id.videos_TV, R.id.project_TV, R.id.competitions_TV}) {
            System.out.println("TEXT " + a.getResources().getResourceEntryName(id) + ": " + text(a, id) + " vis=" + a.findViewById(id).getVisibility());
        }
        android.support.v7.widget.RecyclerView fee = (android.support.v7.widget.RecyclerView) a.findViewById(R.id.recycle_fee);
        System.out.println("FEE rows " + fee.getAdapter().getItemCount() + " child0 " + ((TextView) fee.getChildAt(0).findViewById(R.id.txt_data)).getText());
        a.findViewById(R.id.card_gallery).performClick();
        System.out.println("NEXT " + org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void profile() throws Exception {
        loginAs("1", "501", "1");
        final FragmentActivity a = host(new ManagementProfileFragment());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(a, R.id.teachersName_TV).length() > 0;
            }
        });
        for (int id : new int[]{R.id.teachersName_TV, R.id.designation_TV, R.id.dobTeachers_TV, R.id.emailTeachers_tv, R.id.addressTeachers_tv}) {
            System.out.println("TEXT " + text(a, id));
        }
    }

    @Test
    public void refused() throws Exception {
        loginAs("1", "501", "1");
        server.list("accounts").get(0).getAsJsonObject().addProperty("active", false);
        final FragmentActivity a = host(new ManagementBriefFragment());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
