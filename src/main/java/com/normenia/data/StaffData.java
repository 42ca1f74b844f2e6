package com.normenia.data;

/**
 * A staff member as the staff list once held them; the list screen keeps its (unused) lists of
 * these and reads no member.
 */
public class StaffData {
}
