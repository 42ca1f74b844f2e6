// Stand-in for the PayU UI SDK's payment screen (the payment gateway is not available on this
// machine). It takes the payment as the real screen does (extras payuConfig, payment_params,
// payu_hashes) and answers at once, as the gateway answers a payment that did not go through:
// result extra "payu_response" = {status "failure", id = txnid, amount, Error_Message}. It never
// reports a payment as made.
package com.payu.payuui.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payu.india.Model.PaymentParams;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentParams params = (PaymentParams) getIntent().getSerializableExtra("payment_params");
        JSONObject answer = new JSONObject();
        try {
            answer.put("status", "failure");
            answer.put("id", params == null ? "" : params.getTxnId());
            answer.put("amount", params == null ? "" : params.getAmount());
            answer.put("Error_Message", "The payment gateway is not available. No payment was made.");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("payu_response", answer.toString()));
        finish();
    }
}
