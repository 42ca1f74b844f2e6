package com.normenia.student.students_new;

import com.normenia.data.ProjectWorkData;

import java.util.List;

/**
 * The sticky EventBus event that carries the project list and the tapped position from the list
 * to the details pager.
 */
public class ProjectWorkListModel {
    private final int position;
    private final List<ProjectWorkData.ParametersBean> parameters;

    public ProjectWorkListModel(int position, List<ProjectWorkData.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<ProjectWorkData.ParametersBean> getParameters() {
        return parameters;
    }
}
