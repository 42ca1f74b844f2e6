// Stand-in for the app's wrapper of a second payment gateway SDK (the "MPSDK", not served and not
// in the tree): it starts no payment and tells the user the gateway is unavailable.
package com.normenia.mpsdkPayment;

import android.app.Activity;
import android.widget.Toast;

import com.normenia.api.response.InitializePaymentResponse;

public class MpsdkManager {
    private final Activity activity;

    public MpsdkManager(Activity activity) {
        this.activity = activity;
    }

    public void payment(InitializePaymentResponse.ParametersEntity paymentDetails) {
        Toast.makeText(activity, "The payment gateway is not available. No payment was made.", Toast.LENGTH_LONG).show();
    }
}
