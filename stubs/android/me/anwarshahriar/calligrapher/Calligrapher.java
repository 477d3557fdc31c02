// Stand-in for the Calligrapher library (me.anwarshahriar:calligrapher), which no registry here
// serves. Written from this app's calls only: it sets an asset font on every TextView of an
// activity, the action bar's title included when asked.
package me.anwarshahriar.calligrapher;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Calligrapher {
    /** The library's constructor; setFont is given the activity again, so nothing is kept. */
    public Calligrapher(Activity activity) {
    }

    public void setFont(Activity activity, String assetPath, boolean includeActionBar) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), assetPath);
        // The decor view holds the window's action bar as well as the content.
        View root = includeActionBar ? activity.getWindow().getDecorView() : activity.findViewById(android.R.id.content);
        apply(root, typeface);
    }

    private void apply(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
