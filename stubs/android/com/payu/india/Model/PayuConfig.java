// Stand-in for the PayU India SDK's PayuConfig (the SDK is not served): which PayU environment to
// use (0 production, 2 staging).
package com.payu.india.Model;

import java.io.Serializable;

public class PayuConfig implements Serializable {
    private int environment;

    public int getEnvironment() { return environment; }
    public void setEnvironment(int environment) { this.environment = environment; }
}
