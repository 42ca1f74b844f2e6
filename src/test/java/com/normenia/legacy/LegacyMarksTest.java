/*
 * Checks two student mark views reached from the assessment and progress-report screens. Subject
 * rows are bound through the adapter directly, and a tap on a bound row puts a split-up fragment
 * into the activity's content area. That fragment's ListView rows are flattened into one "title
 * mark max|" string, so a single assertion covers marks, total and grade. The class-test graph is
 * opened from a progress-report row's button into its chart activity. Its plotted marks are read
 * by reflection from the fragment's private mark list. Further tests open the graph offline after
 * an online visit, through recreation, and for a student the server does not know.
 */
package com.normenia.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.student.GraphReportClassTest;
import com.normenia.student.MarkParamsBySubject;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.ProgressReportChart;

import org.achartengine.GraphicalView;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * The student's split-up marks of a subject (a tap on a subject of the assessment) and the line
 * graph of class-test marks per subject (on the chart a class-test row points to).
 */
public class LegacyMarksTest extends SchoolTest {

    /** The screen the home tile with this label opens, for the student logged in. */
    private Activity openTile(String loginId, String studentId, String label) throws Exception {
        // Login type "4" makes this a student home. Callers pass the login and student ids.
        loginAs("4", loginId, studentId);
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        int tile = 0;
        // Same label search as elsewhere. It ends only when some item equals the label.
        while (!label.equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        grid.performItemClick(null, tile, tile);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View bound(RecyclerView list, int position) {
        // Creates and binds a holder outside the list, so a row can be read or clicked before or
        // without layout. The returned view is not attached to the RecyclerView.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the assessment's subject row and returns the split-up fragment it opens. */
    private static MarkParamsBySubject openSplitUp(AssessmentActivity assessment, int row) throws Exception {
        final RecyclerView subjects = (RecyclerView) assessment.findViewById(R.id.examList_rv);
        // Waits until the subjects have loaded into an adapter with at least one item.
        waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() > 0);
        // Clicking the detached bound view runs whatever listener the adapter's bind set on it.
        bound(subjects, row).performClick();
        waitFor(() -> true);
        // The split-up fragment is looked up in android.R.id.content, the area it is expected to
        // have been added to.
        return (MarkParamsBySubject) assessment.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The rows of the split-up list as "title mark max" texts, once loaded or refused. */
    private static String rows(final MarkParamsBySubject f) throws Exception {
        final ListView list = (ListView) f.getView().findViewById(R.id.lvMarks);
        // Returns for both outcomes: a list that has an adapter, or a refused subject whose empty
        // text is visible.
        waitFor(() -> list.getAdapter() != null || f.getView().findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        // No adapter means the refusal path, which yields the empty string the no-split-up test
        // expects.
        if (list.getAdapter() == null) {
            return "";
        }
        // The ListView wraps its adapter with header and footer handling, so the wrapped adapter
        // gives just the rows. getView with a null convertView inflates each row afresh.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, list);
            // Only the max mark is trimmed, and each row ends in '|'. A grade row with an empty
            // max gives "Grade A2 " followed by '|'.
            out.append(text(row, R.id.tvTitle)).append(' ').append(text(row, R.id.tvMark)).append(' ').append(text(row, R.id.tvMaxMark).trim()).append('|');
        }
        return out.toString();
    }

    @Test
    public void aSubjectOfTheAssessmentShowsItsSplitUpMarksWithTotalAndGrade() throws Exception {
        AssessmentActivity assessment = (AssessmentActivity) openTile("505", "101", "Assesment");
        MarkParamsBySubject split = openSplitUp(assessment, 0);
        // The total is the sum of the split-ups: 66 + 18 = 84 out of 80 + 20 = 100, printed as
        // doubles.
        assertEquals("Written 66 80|Oral 18 20|Total Marks 84.0 100.0|Grade A2 |", rows(split));
        assertEquals("Marks for English", text(split.getView(), R.id.tvHeading));
    }

    @Test
    public void anAbsentSplitUpIsShownButLeftOutOfTheTotal() throws Exception {
        loginAs("4", "505", "101");
        // Built directly rather than from the tile, since the student is already logged in.
        AssessmentActivity assessment = Robolectric.buildActivity(AssessmentActivity.class).setup().get();
        // Row 2's oral part is AB. The total counts only the written 67, while the maximum still
        // adds both parts: 80 + 20 = 100.
        assertEquals("Written 67 80|Oral AB 20|Total Marks 67.0 100.0|Grade B2 |", rows(openSplitUp(assessment, 2)));
    }

    @Test
    public void aSubjectWithoutSplitUpsShowsTheServersMessage() throws Exception {
        // Student 103's first subject has no split-up marks, so the fragment shows the server's
        // message instead of rows.
        loginAs("4", "507", "103");
        AssessmentActivity assessment = Robolectric.buildActivity(AssessmentActivity.class).setup().get();
        MarkParamsBySubject split = openSplitUp(assessment, 0);
        assertEquals("", rows(split));
        assertEquals("No split-up marks for this subject in this exam", text(split.getView(), R.id.tvEmpty));
    }

    /** The graph fragment of the chart a class-test row of the progress report opens. */
    private static GraphReportClassTest openGraph(Activity progress) throws Exception {
        final RecyclerView tests = (RecyclerView) progress.findViewById(R.id.pr_recyclerview);
        waitFor(() -> tests.getAdapter() != null && tests.getAdapter().getItemCount() > 0);
        // The fab inside the first bound class-test row is the button that opens the chart.
        bound(tests, 0).findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(progress).getNextStartedActivity();
        assertEquals(ProgressReportChart.class.getName(), intent.getComponent().getClassName());
        ProgressReportChart chart = Robolectric.buildActivity(ProgressReportChart.class, intent).setup().get();
        // The graph lives as a fragment in the chart's graph_container.
        return (GraphReportClassTest) chart.getSupportFragmentManager().findFragmentById(R.id.graph_container);
    }

    @SuppressWarnings("unchecked")
    private static List<String> marks(GraphReportClassTest graph) throws Exception {
        // mark is a private field, so it is read by reflection and cast to a list of strings.
        Field mark = GraphReportClassTest.class.getDeclaredField("mark");
        mark.setAccessible(true);
        return (List<String>) mark.get(graph);
    }

    @Test
    public void theClassTestGraphPlotsTheStudentsMarksOfTheChosenSubject() throws Exception {
        final GraphReportClassTest graph = openGraph(openTile("506", "102", "Progress Report"));
        final Spinner subjects = (Spinner) graph.getView().findViewById(R.id.spSubjects);
        final LinearLayout chart = (LinearLayout) graph.getView().findViewById(R.id.chart);
        // Exactly one child means the chart view has been added to the layout.
        waitFor(() -> chart.getChildCount() == 1);
        assertEquals(1, subjects.getAdapter().getCount());
        assertEquals("Mathematics", subjects.getSelectedItem().toString());
        // The chart is an achartengine GraphicalView.
        assertTrue(chart.getChildAt(0) instanceof GraphicalView);
        // Oldest first; the absent test is plotted as 0.
        assertEquals(Arrays.asList("15", "AB", "21"), marks(graph));
    }

    /** Offline, the graph is drawn from what the last visit online cached. */
    @Test
    public void theClassTestGraphOpensOfflineFromTheCache() throws Exception {
        final GraphReportClassTest online = openGraph(openTile("506", "102", "Progress Report"));
        waitFor(() -> ((LinearLayout) online.getView().findViewById(R.id.chart)).getChildCount() == 1);
        // With no active network the connectivity check reports offline. The chart built next can
        // rely only on what the first visit stored.
        shadowOf((ConnectivityManager) online.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Built without the row's intent, unlike the online visit.
        ProgressReportChart chart = Robolectric.buildActivity(ProgressReportChart.class).setup().get();
        final GraphReportClassTest graph = (GraphReportClassTest) chart.getSupportFragmentManager().findFragmentById(R.id.graph_container);
        waitFor(() -> ((LinearLayout) graph.getView().findViewById(R.id.chart)).getChildCount() == 1);
        assertEquals("Mathematics", ((Spinner) graph.getView().findViewById(R.id.spSubjects)).getSelectedItem().toString());
        assertEquals(Arrays.asList("15", "AB", "21"), marks(graph));
    }

    /** Recreated (a rotation), the chart's graph fragment is rebuilt by the system. */
    @Test
    public void theClassTestGraphSurvivesRecreation() throws Exception {
        loginAs("4", "506", "102");
        // recreate destroys the activity and builds it again, so the fragment found afterwards is
        // the one restored by the fragment manager.
        ProgressReportChart chart = Robolectric.buildActivity(ProgressReportChart.class).setup().recreate().get();
        assertTrue(chart.getSupportFragmentManager().findFragmentById(R.id.graph_container) instanceof GraphReportClassTest);
    }

    @Test
    public void aStudentUnknownToTheServerGetsItsMessageInsteadOfAGraph() throws Exception {
        // Student id 999 does not exist on the server.
        loginAs("4", "505", "999");
        ProgressReportChart chart = Robolectric.buildActivity(ProgressReportChart.class).setup().get();
        final View graph = chart.getSupportFragmentManager().findFragmentById(R.id.graph_container).getView();
        waitFor(() -> graph.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals("Student not found", text(graph, R.id.tvEmpty));
        // On refusal the chart container holds no view.
        assertEquals(0, ((LinearLayout) graph.findViewById(R.id.chart)).getChildCount());
    }
}
