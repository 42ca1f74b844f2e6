package com.normenia.adapter;

/**
 * The attendance list adapter ConsolidatedAttendanceActivity keeps a field of; that screen lists
 * its rows through StaffConsolidatedAttendanceAdapter, so nothing of this type is called.
 */
public class ViewAttendanceAdapter {
}
