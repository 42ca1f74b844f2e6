package com.normenia.student.students_new.fragments;

import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * A page of the ranking screen; its host hears of interactions through the listener.
 */
public class RankFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
