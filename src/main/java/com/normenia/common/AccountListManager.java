package com.normenia.common;

import com.normenia.api.response.ValidOtpResponse;

import retrofit2.Response;

/**
 * Told the outcome of an OTP check that lists the accounts of a mobile number.
 */
public interface AccountListManager {

    void onSuccess(Response<ValidOtpResponse> response);

    void onFailure(Throwable t);
}
