/*
 * Lets a NativeAdWrapper ask its loader for source and priority.
 */
package com.zero.common.interfacz;

public interface IadNative {

    int getAdSource();

    int getPriority();
}
