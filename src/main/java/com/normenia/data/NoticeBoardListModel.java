package com.normenia.data;

import java.util.List;

/**
 * Sticky event that hands a tapped list of notices (or quotes) and the tapped position to
 * NoticeBoardDetailsActivity.
 */
public class NoticeBoardListModel {

    private final int position;
    private final List<NoticeBoardData> parameters;

    public NoticeBoardListModel(int position, List<NoticeBoardData> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<NoticeBoardData> getParameters() {
        return parameters;
    }
}
