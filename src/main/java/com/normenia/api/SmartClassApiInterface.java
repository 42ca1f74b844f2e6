package com.normenia.api;

/**
 * The smart-class (iStudy) API (MyFunctions.getSmartClassApi). Every call is a POST under
 * "smartclass/", named as the method, with the request object as the JSON body.
 */
public interface SmartClassApiInterface {
}
