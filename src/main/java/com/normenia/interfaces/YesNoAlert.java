package com.normenia.interfaces;

import android.content.DialogInterface;

/**
 * What a yes/no confirmation (MyFunctions.getConfirmDialog) does on each answer.
 */
public interface YesNoAlert {
    void PositiveMethod(DialogInterface dialog, int id);

    void NegativeMethod(DialogInterface dialog, int id);
}
