/*
 * Pairs a list of sent-message entries with an int position. Both fields are final and are set
 * only in the constructor. The list is stored as passed, not copied, so changes made to it
 * elsewhere show through getParameters.
 */
package com.normenia.staff.staff_new;

import com.normenia.management.managment_new.InboxSentData;

import java.util.List;

/**
 * Sticky event: the sent messages and the one to open first.
 */
public class StaffInboxModel {

    private final int position;
    private final List<InboxSentData.ParametersBean> parameters;

    public StaffInboxModel(int position, List<InboxSentData.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() { return position; }
    public List<InboxSentData.ParametersBean> getParameters() { return parameters; }
}
