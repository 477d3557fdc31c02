/*
 * Application subclass whose onCreate, after super.onCreate(), passes TypefaceUtil the same
 * font/roboto-light.ttf asset for each of the DEFAULT, MONOSPACE, SERIF and SANS_SERIF family
 * names.
 */
package com.melsalor.officialapp.Utils;

import android.app.Application;

public class AppFontConfig extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        TypefaceUtil.setDefaultFont(AppFontConfig.this, "DEFAULT", "font/roboto-light.ttf");
        TypefaceUtil.setDefaultFont(AppFontConfig.this, "MONOSPACE", "font/roboto-light.ttf");
        TypefaceUtil.setDefaultFont(AppFontConfig.this, "SERIF", "font/roboto-light.ttf");
        TypefaceUtil.setDefaultFont(AppFontConfig.this, "SANS_SERIF", "font/roboto-light.ttf");
    }
}
