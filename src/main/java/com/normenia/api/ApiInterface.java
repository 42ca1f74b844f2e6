package com.normenia.api;

/**
 * The school server's API (MyFunctions.getApi). Every call is a POST under "api/", named as the
 * method; a request object goes as the JSON body, plain values as form fields.
 */
public interface ApiInterface {
}
