package com.zero.common.base;

/**
 * The view-holder type the host uses for native ads; each network's holder extends it.
 */
public class BaseNativeViewHolder {
}
