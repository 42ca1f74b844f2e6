/*
 * Tests the student's fee screens: FeesListActivity opened from home tile 3, FeesDetailsActivity
 * opened from one of its rows, and the pay button. openFees logs in as a student and waits for the
 * two terms, Q1 and Q2. openTerm taps a row and waits for that term's three components. The paying
 * tests check what the server's fee_transactions and fee_payments lists hold after a trip through
 * the payment gateway or after a refusal.
 */
package com.normenia.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.student.students_new.FeesDetailsActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.payu.payuui.Activity.PayUBaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The student's "Fees Details" tile: the fee terms with their amounts, one term's components,
 * payments and what is pending, and the start of an online payment, which stops at the payment
 * gateway's stand-in (it answers that no payment was made).
 */
public class FeesTest extends SchoolTest {

    /**
     * Reads a TextView under a row or any other view; the detail screen's totals are read through
     * its decor view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The fee list of this student, opened from the dashboard tile. */
    private FeesListActivity openFees(String loginId, String studentId) throws Exception {
        loginAs("4", loginId, studentId);
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        GridView home = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        // Position 3 of the student home is the fees tile for these logins.
        home.performItemClick(null, 3, 3);
        final FeesListActivity list = Robolectric.buildActivity(FeesListActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Waits for exactly two rows, so a term list of another size stops at this wait rather
        // than at an assertion.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() == 2);
        return list;
    }

    /** The details of the fee term in this row of the list, once its components are shown. */
    private static FeesDetailsActivity openTerm(FeesListActivity list, int row) throws Exception {
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        final FeesDetailsActivity details = Robolectric.buildActivity(FeesDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits for exactly three component rows before the details are read.
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.feesDetail_RV)).getChildCount() == 3);
        return details;
    }

    @Test
    public void tileShowsTheTermsAndATermsComponentsPaidAndPending() throws Exception {
        FeesListActivity list = openFees("507", "103");
        View q1 = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0);
        View q2 = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(1);
        // Row texts joined with spaces: Q1 is overdue at 6,000 with a 200 fine; for Q2 no fine
        // field is read.
        assertEquals("Q1 Overdue ₹6,000 ₹200", text(q1, R.id.tvFeesName) + " " + text(q1, R.id.tvStatus) + " " + text(q1, R.id.tvAmount) + " " + text(q1, R.id.tvFineAmt));
        assertEquals("Q2 Unpaid ₹6,000", text(q2, R.id.tvFeesName) + " " + text(q2, R.id.tvStatus) + " " + text(q2, R.id.tvAmount));
        // tv_fees_type names the first term.
        assertEquals("Q1", ((TextView) list.findViewById(R.id.tv_fees_type)).getText().toString());

        FeesDetailsActivity details = openTerm(list, 0);
        View tuition = ((RecyclerView) details.findViewById(R.id.feesDetail_RV)).getChildAt(0);
        assertEquals("Tuition Fee ₹4,500", text(tuition, R.id.component_tv) + " " + text(tuition, R.id.amount_tv));
        View payment = ((RecyclerView) details.findViewById(R.id.payment_RV)).getChildAt(0);
        assertEquals("₹3,000", text(payment, R.id.amount_tv));
        // The component field holds two lines; the second names the payment method.
        assertEquals(" via CASH", text(payment, R.id.component_tv).split("\n")[1]);
        View screen = details.getWindow().getDecorView();
        assertEquals("₹6,000", text(screen, R.id.componentsTotal_tv));
        assertEquals("₹200", text(screen, R.id.fine_tv));
        // Pending is total plus fine minus paid: 6,000 + 200 - 3,000 = 3,200.
        assertEquals("₹3,200", text(screen, R.id.pendingAmount_tv));
    }

    @Test
    public void payingStopsAtTheGatewayAndNothingIsStoredAsPaid() throws Exception {
        // Login 505 is student 101; row 1 is Q2, which is still pending for this student.
        final FeesDetailsActivity details = openTerm(openFees("505", "101"), 1);
        // This flavour hides the pay button (FeesDetailsActivity's flavour list); it is pressed here
        // as the flavours that show it do.
        details.findViewById(R.id.tv_pay).performClick();
        // The gateway intent is started only after the server answers, so the test waits for it.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(details).getNextStartedActivity();
        assertEquals(PayUBaseActivity.class.getName(), gateway.getComponent().getClassName());
        // The transaction the server recorded must carry the same payment hash as the one handed
        // to the gateway in the payu_hashes extra.
        JsonObject txn = server.list("fee_transactions").get(0).getAsJsonObject();
        assertEquals(txn.get("payment_hash").getAsString(), ((com.payu.india.Model.PayuHashes) gateway.getSerializableExtra("payu_hashes")).getPaymentHash());

        ActivityController<PayUBaseActivity> payu = Robolectric.buildActivity(PayUBaseActivity.class, gateway).setup();
        // The gateway activity's result code and data are fed back to the details screen as if it
        // had returned.
        shadowOf(details).receiveResult(gateway, shadowOf(payu.get()).getResultCode(), shadowOf(payu.get()).getResultIntent());
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals("The payment gateway is not available. No payment was made.", ((TextView) answer.findViewById(android.R.id.message)).getText().toString());
        // The transaction stays initiated and fee_payments keeps its three entries, so nothing is
        // stored as paid.
        assertEquals("initiated", txn.get("status").getAsString());
        assertEquals(3, server.list("fee_payments").size());
    }

    @Test
    public void aPaymentRefusedByTheServerIsShown() throws Exception {
        FeesDetailsActivity details = openTerm(openFees("505", "101"), 1);
        // The school takes the Q2 fee at its counter while the screen is open.
        JsonObject counter = new JsonObject();
        counter.addProperty("payment_id", "4");
        counter.addProperty("student_id", "101");
        counter.addProperty("term_id", "2");
        counter.addProperty("amount", "6000");
        counter.addProperty("date", "today");
        // The payment is added after the screen has loaded, so the screen still shows the term as
        // pending and only the server's check can refuse.
        server.list("fee_payments").add(counter);
        details.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No fees are pending for this term", ShadowToast.getTextOfLatestToast());
        // No gateway screen is started and no transaction is recorded.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(0, server.list("fee_transactions").size());
    }
}
