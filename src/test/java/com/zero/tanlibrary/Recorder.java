/*
 * Implements both listener interfaces, so one object can be a loader's AdRequestBody listener and
 * a splash's skip listener at once. Every callback goes through add, which prints it and appends a
 * short text to events, so tests can compare the whole ordered list. The list form of
 * onAllianceLoad also keeps the ads themselves, which tests pass back to
 * registerViewForInteraction.
 */
package com.zero.tanlibrary;

import com.zero.common.bean.InterceptAdapter;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.interfacz.AllianceListener;
import com.zero.common.interfacz.OnSkipListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's listeners, for the example and the tests: prints each callback with its data and keeps it.
 */
public class Recorder implements AllianceListener, OnSkipListener {

    /**
     * Public and final so tests read them directly; they keep growing across every load that
     * shares this Recorder.
     */
    public final List<String> events = new ArrayList<>();
    public final List<TAdNativeInfo> ads = new ArrayList<>();

    private void add(String event) {
        System.out.println("host: " + event);
        events.add(event);
    }

    public void onAllianceLoad() {
        add("loaded");
    }

    /**
     * Titles are printed with List.toString, for example "loaded [Fresh fruit, Bread]".
     */
    public void onAllianceLoad(List<TAdNativeInfo> list) {
        List<String> titles = new ArrayList<>();
        for (TAdNativeInfo ad : list) {
            titles.add(ad.getTitle());
        }
        ads.addAll(list);
        add("loaded " + titles);
    }

    public void onAllianceError(TAdErrorCode errorCode) {
        add("error " + errorCode.getErrorCode() + " " + errorCode.getErrorMessage());
    }

    public void onShow() {
        add("show");
    }

    public void onClicked() {
        add("clicked");
    }

    public void onClosed() {
        add("closed");
    }

    public void onClickIntercept(InterceptAdapter intercept) {
        add("intercept " + intercept.getPkgName() + " " + intercept.getPkgVer() + " " + intercept.getPkgMd5()
                + " " + intercept.getDownloadUrl());
    }

    public void onClick() {
        add("skip");
    }

    public void onTimeReach() {
        add("time reached");
    }
}
