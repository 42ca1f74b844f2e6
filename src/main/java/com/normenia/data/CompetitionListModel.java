package com.normenia.data;

import com.normenia.competitions.CompetitionData;

import java.util.List;

/**
 * The sticky EventBus event that carries the competitions list and the tapped position from the
 * list to the details pager.
 */
public class CompetitionListModel {
    private final int position;
    private final List<CompetitionData> parameters;

    public CompetitionListModel(int position, List<CompetitionData> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<CompetitionData> getParameters() {
        return parameters;
    }
}
