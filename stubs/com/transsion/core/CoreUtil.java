// Stand-in for the outside core library's CoreUtil: it holds the application context the host gives it.
package com.transsion.core;

import android.content.Context;

public class CoreUtil {

    private static Context context;

    public static void init(Context context) {
        CoreUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
