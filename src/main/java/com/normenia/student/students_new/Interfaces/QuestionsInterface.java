package com.normenia.student.students_new.Interfaces;

/**
 * Told when the user picks an answer of a quiz question.
 */
public interface QuestionsInterface {
    void onSelectAnswer(int questionNo, int answerNo);
}
