package com.normenia.student.students_new.library;

/**
 * A book group's next free index number, given to the book being added to it.
 */
public class GetBookGroupResponse {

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

    public static class ParametersBean {
        private String auto_index_no;

        public String getAuto_index_no() {
            return auto_index_no;
        }
    }
}
