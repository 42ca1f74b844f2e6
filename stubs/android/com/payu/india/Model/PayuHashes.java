// Stand-in for the PayU India SDK's PayuHashes (the SDK is not served): the hashes the school's
// server computed for one payment.
package com.payu.india.Model;

import java.io.Serializable;

/**
 * Only the payment hash can be read back in this stub; PayU's PayuHashes has a getter for each
 * hash.
 */
public class PayuHashes implements Serializable {
    private String paymentHash, merchantIbiboCodesHash, vasForMobileSdkHash, paymentRelatedDetailsForMobileSdkHash;
    private String deleteCardHash, storedCardsHash, editCardHash, saveCardHash, checkOfferStatusHash, checkIsDomesticHash;

    public String getPaymentHash() { return paymentHash; }
    public void setPaymentHash(String h) { paymentHash = h; }
    public void setMerchantIbiboCodesHash(String h) { merchantIbiboCodesHash = h; }
    public void setVasForMobileSdkHash(String h) { vasForMobileSdkHash = h; }
    public void setPaymentRelatedDetailsForMobileSdkHash(String h) { paymentRelatedDetailsForMobileSdkHash = h; }
    public void setDeleteCardHash(String h) { deleteCardHash = h; }
    public void setStoredCardsHash(String h) { storedCardsHash = h; }
    public void setEditCardHash(String h) { editCardHash = h; }
    public void setSaveCardHash(String h) { saveCardHash = h; }
    public void setCheckOfferStatusHash(String h) { checkOfferStatusHash = h; }
    public void setCheckIsDomesticHash(String h) { checkIsDomesticHash = h; }
}
