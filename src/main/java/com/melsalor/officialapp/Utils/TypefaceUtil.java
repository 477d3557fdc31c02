package com.melsalor.officialapp.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default families (DEFAULT, MONOSPACE, SERIF, SANS_SERIF) with
 * a font from the assets, so views that use that family draw with it.
 */
public class TypefaceUtil {
    public static void setDefaultFont(Context context, String typefaceFieldName, String assetPath) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        try {
            Field field = Typeface.class.getDeclaredField(typefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("TypefaceUtil", "Can not set " + typefaceFieldName + " to " + assetPath, e);
        }
    }
}
