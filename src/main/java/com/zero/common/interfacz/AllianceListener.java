/*
 * Callbacks a loader reports to the host through AdRequestBody. In the tests' Recorder, splash
 * loads arrive through the no-argument onAllianceLoad and native loads through the list form.
 */
package com.zero.common.interfacz;

import com.zero.common.bean.InterceptAdapter;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;

import java.util.List;

/**
 * The host's listener for one request's results.
 */
public interface AllianceListener {

    void onAllianceLoad();

    void onAllianceLoad(List<TAdNativeInfo> ads);

    void onAllianceError(TAdErrorCode errorCode);

    void onShow();

    void onClicked();

    void onClosed();

    void onClickIntercept(InterceptAdapter interceptAdapter);
}
