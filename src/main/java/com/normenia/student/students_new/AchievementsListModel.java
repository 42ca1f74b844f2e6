/*
 * Carries a list of achievement message parameters together with an index into it. Both are fixed
 * in the constructor and only read through the getters, and nothing here checks the index against
 * the list's size.
 */
package com.normenia.student.students_new;

import com.normenia.api.response.FilteredInboxMessageResponse;

import java.util.List;

/**
 * Sticky event: the achievement messages and the one to open first.
 */
public class AchievementsListModel {

    private final int position;
    private final List<FilteredInboxMessageResponse.ParametersBean> parameters;

    public AchievementsListModel(int position, List<FilteredInboxMessageResponse.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() { return position; }
    public List<FilteredInboxMessageResponse.ParametersBean> getParameters() { return parameters; }
}
