/*
 * Shows one row per student for entering marks in a class test: first name, roll number, an
 * editable marks field and an absence checkbox. Each bind fills the row from studList and attaches
 * two listeners. Both write edits back into the activity's own studList at the same position. The
 * marks listener also stores the text in the row's entity. It checks every keystroke against
 * maxMarks and shows or hides the submit view the activity passed in. Whether marks can be edited
 * depends on the "CURRENT_MODULE" shared preference, read once when the adapter is built.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StudentsForMarksResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.EnterStudentMarks;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class StaffClassProgressMarksEntryAdapter extends RecyclerView.Adapter<StaffClassProgressMarksEntryAdapter.ViewHolder> {

    /**
     * Upper bound for entered marks. A typed value greater than this sets an error on the field
     * and hides submitBTN.
     */
    double maxMarks;
    List<StudentsForMarksResponse.ParametersEntity.StudensDatasEntity> studList;
    StaffClassProgressMarksEntryActivity activity;
    ArrayList<String> present=new ArrayList<>();
    /**
     * Submit control belonging to the activity. Only its visibility is changed here, driven by the
     * marks check in onTextChanged.
     */
    TextView submitBTN;
    String currentActivity;

    public StaffClassProgressMarksEntryAdapter(StaffClassProgressMarksEntryActivity activity, List<StudentsForMarksResponse.ParametersEntity.StudensDatasEntity> studList, double maxMarks, TextView submitBTN) {
        this.activity = activity;
        this.studList = studList;
        this.maxMarks = maxMarks;
        this.submitBTN = submitBTN;
        // Read once at construction, so a later change to the preference does not reach an
        // existing adapter. The default "" counts as a non-report module.
        this.currentActivity = MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "");
        this.present = new ArrayList<>();
        present.add("Pre");
        present.add("Abs");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_class_progress_marks_entry_adapter, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final StudentsForMarksResponse.ParametersEntity.StudensDatasEntity studensDatasEntity=studList.get(position);

        // marks are read-only in the report module
        if (currentActivity.equals("Class Test Report"))
        {
            holder.marksET.setEnabled(false);
        }else {
            holder.marksET.setEnabled(true);
        }

        holder.tvName.setText(studensDatasEntity.getFirstName());
        // Tapping a name opens that student's marks of this test (EnterStudentMarks) over the list.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFunctions.setSharedPrefs(activity, "selectedStudentId", studensDatasEntity.getStudentId() + "");
                MyFunctions.setSharedPrefs(activity, "selectedStudentName", studensDatasEntity.getFirstName());
                activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EnterStudentMarks()).addToBackStack(null).commit();
            }
        });
        holder.tvRollNo.setText(studensDatasEntity.getRollNumber()+"");
        // Concatenating with "" turns the stored value into text. It is set before this bind's
        // watcher is attached.
        if (holder.marksWatcher != null) holder.marksET.removeTextChangedListener(holder.marksWatcher);
        holder.marksET.setText(studensDatasEntity.getMarksObtained()+"");
        holder.marksET.addTextChangedListener(holder.marksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty or blank field gets an error but is neither stored nor changes
                // submitBTN, so the button keeps whatever state the last keystroke left.
                if (holder.marksET.getText().toString().trim().equals("")){
                    holder.marksET.setError("marks should not be empty");
                }
                else if (!isNumber(holder.marksET.getText().toString())){
                    holder.marksET.setError("please enter valid marks");
                }
                else if(Float.valueOf(holder.marksET.getText().toString())>maxMarks){
                    holder.marksET.setError("please enter marks lesser than max marks");
                    submitBTN.setVisibility(View.GONE);
                }
                else {
                    // Stores the raw text s, untrimmed, in the bound entity and in the activity's
                    // list at the same position. That keeps the activity's data current for
                    // submission.
                    studensDatasEntity.setMarksObtained(s.toString());
                    activity.studList.get(position).setMarksObtained(s.toString());
                    submitBTN.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // String comparison with "1". getIsAbsent must not return null here.
        holder.checkbox_is_absent.setOnCheckedChangeListener(null);
        if (studensDatasEntity.getIsAbsent().equals("1")){
            holder.checkbox_is_absent.setChecked(true);
        }else holder.checkbox_is_absent.setChecked(false);

        // Attached after setChecked above, so restoring the saved state does not fire this bind's
        // listener.
        holder.checkbox_is_absent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only activity.studList is updated. Unchecking stores "0".
                if (isChecked){
                    activity.studList.get(position).setIsAbsent("1");
                }else activity.studList.get(position).setIsAbsent("0");
            }
        });

    }

    @Override
    public int getItemCount() {
        return studList.size();
    }

    private static boolean isNumber(String text) {
        try {
            Float.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Holds the row views, which ButterKnife.bind fills from the inflated row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRollNo)
        TextView tvRollNo;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.marks_ET)
        EditText marksET;
        @BindView(R.id.lay_spin)
        LinearLayout lay_spin;
        @BindView(R.id.checkbox_is_absent)
        CheckBox checkbox_is_absent;
        TextWatcher marksWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
