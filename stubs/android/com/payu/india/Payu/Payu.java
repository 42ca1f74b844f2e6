// Stand-in for the PayU India SDK's Payu singleton (the SDK is not served): it only keeps the
// context it is given.
package com.payu.india.Payu;

import android.content.Context;

public class Payu {
    private static Context context;

    public static void setInstance(Context c) {
        context = c.getApplicationContext();
    }
}
