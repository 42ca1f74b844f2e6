package com.normenia.management.managment_new;

import com.normenia.api.response.InfotainmentResponse;

import java.util.List;

/**
 * Sticky event that hands the tapped list of articles and the tapped position to
 * ManagementInfotainmentDetailsActivity.
 */
public class InfotainmentListModel {

    private final int position;
    private final List<InfotainmentResponse.ParametersBean> parameters;

    public InfotainmentListModel(int position, List<InfotainmentResponse.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<InfotainmentResponse.ParametersBean> getParameters() {
        return parameters;
    }
}
