package com.normenia.student.students_new;

import com.normenia.data.InboxData;

import java.util.List;

/**
 * Sticky event: the inbox messages and the one to open first.
 */
public class InboxListModel {

    private final int position;
    private final List<InboxData> parameters;

    public InboxListModel(int position, List<InboxData> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() { return position; }
    public List<InboxData> getParameters() { return parameters; }
}
