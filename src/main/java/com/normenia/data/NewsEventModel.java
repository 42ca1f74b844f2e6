package com.normenia.data;

import com.normenia.api.response.NewsResponse;

import java.util.List;

/**
 * Sticky event that hands a tapped list (news or articles) to NewsDetailsActivity: the items, the
 * tapped position and the title of the screen it came from.
 */
public class NewsEventModel {

    private final int position;
    private final List<NewsResponse.ParametersBean> parameters;
    private final String isFromTitle;

    public NewsEventModel(int position, List<NewsResponse.ParametersBean> parameters, String isFromTitle) {
        this.position = position;
        this.parameters = parameters;
        this.isFromTitle = isFromTitle;
    }

    public int getPosition() {
        return position;
    }

    public List<NewsResponse.ParametersBean> getParameters() {
        return parameters;
    }

    public String getIsFromTitle() {
        return isFromTitle;
    }
}
