// Stand-in for the MDToast library (com.valdesekamdem.library:md-toast), which no registry here
// serves. Written from this app's calls only: makeText(...).show() and the four types. It shows a
// real Toast whose background colour tells the type.
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class MDToast {
    public static final int TYPE_INFO = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    // Blue info, green success, amber warning, red error; white text is readable on each.
    private static final int[] COLORS = {0xFF1565C0, 0xFF2E7D32, 0xFFE65100, 0xFFC62828};

    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(COLORS[type]);
        text.setPadding(32, 24, 32, 24);
        toast.setView(text);
        return new MDToast(toast);
    }

    public void show() {
        toast.show();
    }
}
