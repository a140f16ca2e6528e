/*
 * Plain RelativeLayout with only the context constructor, so XML inflation, which needs a
 * constructor taking an AttributeSet, cannot create it.
 */
package com.zero.common.widget;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The container the host gives a splash ad to show in.
 */
public class WrapTadView extends RelativeLayout {

    public WrapTadView(Context context) {
        super(context);
    }
}
