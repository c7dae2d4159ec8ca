// Stand-in for EaseUI (com.hyphenate.easeui, Easemob's UI source module; no Maven artifact): the members the app calls.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public class EaseUserUtils {
    /** Shows the customer-service avatar (the platform's default icon here: EaseUI's art is not in this build). */
    public static void setUserAvatarKeFu(Context context, ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(android.R.drawable.sym_def_app_icon);
        }
    }

    /** Shows the user's nick; no user-profile provider is set, so that is the user name. */
    public static void setUserNick(String username, TextView textView) {
        if (textView != null) {
            textView.setText(username);
        }
    }
}
