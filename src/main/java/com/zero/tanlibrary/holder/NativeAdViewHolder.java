/*
 * Declares a native ad view holder that adds nothing to its base class.
 */
package com.zero.tanlibrary.holder;

import com.zero.common.base.BaseNativeViewHolder;

public class NativeAdViewHolder extends BaseNativeViewHolder {
}
