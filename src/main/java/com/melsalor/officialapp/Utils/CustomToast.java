/*
 * Static helpers that show an MDToast in one of four styles: success, warning, error or info. Each
 * forwards the context, message and duration unchanged and shows the toast at once.
 */
package com.melsalor.officialapp.Utils;

import android.content.Context;

import com.valdesekamdem.library.mdtoast.MDToast;

public class CustomToast {


    /**
     * duration goes to MDToast as given, with no check here.
     */
    public static void SUCCESSTOAST(Context context, String msg, int duration) {
        MDToast.makeText(context, msg, duration, MDToast.TYPE_SUCCESS).show();
    }

    public static void WARNINGTOAST(Context context, String msg, int duration) {
        MDToast.makeText(context, msg, duration, MDToast.TYPE_WARNING).show();
    }

    public static void ERRORTOAST(Context context, String msg, int duration) {
        MDToast.makeText(context, msg, duration, MDToast.TYPE_ERROR).show();
    }

    public static void INFOTOAST(Context context, String msg, int duration) {
        MDToast.makeText(context, msg, duration, MDToast.TYPE_INFO).show();
    }
}
