/*
 * Holds the students of a class test's section for mark entry: parameters is a single object
 * wrapping the studensDatas list. Unlike the other fields, marksObtained and isAbsent have
 * setters, so a screen can change each student's mark and absence on these same objects.
 * RollNumberOrder sorts the list by roll number.
 */
package com.normenia.api.response;

import java.util.Comparator;
import java.util.List;

/**
 * Reply of getAllStudentsMarkByClassTest: the students of a class test's section with the marks
 * and absent flag stored for each ("" marks before any were entered).
 */
public class StudentsForMarksResponse {

    private boolean success;
    private String message;
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public static class ParametersEntity {
        private List<StudensDatasEntity> studensDatas;

        public List<StudensDatasEntity> getStudensDatas() {
            return studensDatas;
        }

        public static class StudensDatasEntity {
            /** Orders students by roll number, lowest first. */
            public static final Comparator<StudensDatasEntity> RollNumberOrder = new Comparator<StudensDatasEntity>() {
                @Override
                public int compare(StudensDatasEntity a, StudensDatasEntity b) {
                    // Subtraction gives a negative, zero or positive result: roll numbers 3 and 7
                    // give -4, so roll 3 sorts before roll 7, and two equal roll numbers compare
                    // as 0.
                    return a.rollNumber - b.rollNumber;
                }
            };

            private String studentId;
            private String firstName;
            private int rollNumber;
            /**
             * Held as text, so a value entered on screen can be stored as typed through
             * setMarksObtained.
             */
            private String marksObtained;
            private String isAbsent;

            public String getStudentId() {
                return studentId;
            }

            public String getFirstName() {
                return firstName;
            }

            public int getRollNumber() {
                return rollNumber;
            }

            public String getMarksObtained() {
                return marksObtained;
            }

            public void setMarksObtained(String marksObtained) {
                this.marksObtained = marksObtained;
            }

            public String getIsAbsent() {
                return isAbsent;
            }

            public void setIsAbsent(String isAbsent) {
                this.isAbsent = isAbsent;
            }
        }
    }
}
