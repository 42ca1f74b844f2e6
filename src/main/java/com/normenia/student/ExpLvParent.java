package com.normenia.student;

/**
 * A parent row of an expandable list; ProjectWorkActivity only declares a list of them.
 */
public class ExpLvParent {
}
