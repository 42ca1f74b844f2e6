package com.normenia.student.students_new.library;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garladex.dasmesh.R;
import com.normenia.api.response.GenericResponse;
import com.normenia.global.MyFunctions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A dialog where the reader writes a comment on a book of their history. Once the server keeps it,
 * the screen behind is loaded again, so the comment shows there.
 */
public class AddCommentsFragment extends DialogFragment {

    public static AddCommentsFragment newInstance(int bookId) {
        AddCommentsFragment fragment = new AddCommentsFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.library_add_comment, container, false);
        final EditText edt_comment = (EditText) view.findViewById(R.id.edt_comment);
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFunctions.getApi(getActivity()).addBookComment(MyFunctions.getSharedPrefs(getActivity(), "login_id", ""),
                        getArguments().getInt("book_id"), edt_comment.getText().toString().trim()).enqueue(new Saved(AddCommentsFragment.this));
            }
        });
        return view;
    }

    /**
     * What the rating and comment dialogs do with the server's answer: its message is shown; once
     * kept, the dialog closes and the screen behind is loaded again.
     */
    static class Saved implements Callback<GenericResponse> {
        private final DialogFragment dialog;

        Saved(DialogFragment dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
            if (dialog.getActivity() == null || response.body() == null) {
                return;
            }
            MyFunctions.toastShort(dialog.getActivity(), response.body().getMessage());
            if (response.body().isSuccess()) {
                dialog.dismiss();
                dialog.getActivity().recreate();
            }
        }

        @Override
        public void onFailure(Call<GenericResponse> call, Throwable t) {
            if (dialog.getActivity() == null) {
                return;
            }
            MyFunctions.toastShort(dialog.getActivity(), t.getMessage() != null ? t.getMessage() : t.toString());
        }
    }
}
