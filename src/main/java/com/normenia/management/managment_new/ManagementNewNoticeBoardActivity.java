package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * Posting a new notice. The notice board's add button that opens this screen is always hidden,
 * so nothing of it is built yet.
 */
public class ManagementNewNoticeBoardActivity extends BaseActivity {
}
