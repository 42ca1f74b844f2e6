/*
 * Holds a parsed badge report. success and message report the outcome, and parameters sorts
 * chapter entries into four lists: one for each badge kind, plus champion. Values are only read
 * through getters and nothing here sets them, so any field left unset stays null or false.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A smart-class student's badges by kind, and the chapters where the student was champion.
 */
public class BadgesResponse {
    private boolean success;
    private String message;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    /**
     * The four entry classes have the same two fields but are separate, unrelated types. Code that
     * treats every kind alike must handle each type on its own or copy the values out.
     */
    public static class ParametersBean {
        private List<GoldBean> gold;
        private List<SilverBean> silver;
        private List<BronzeBean> bronze;
        /**
         * Each list stays null, not empty, unless it is set, so check it before iterating.
         */
        private List<ChampionBean> champion;

        public List<GoldBean> getGold() {
            return gold;
        }

        public List<SilverBean> getSilver() {
            return silver;
        }

        public List<BronzeBean> getBronze() {
            return bronze;
        }

        public List<ChampionBean> getChampion() {
            return champion;
        }

        public static class GoldBean {
            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }

        public static class SilverBean {
            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }

        public static class BronzeBean {
            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }

        public static class ChampionBean {
            private String chapter_name;
            private String subject_name;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }
    }
}
