/*
 * Carries one AllianceListener from the host to a loader; the listener is fixed at construction
 * and nothing checks it for null.
 */
package com.zero.common.bean;

import com.zero.common.interfacz.AllianceListener;

/**
 * What the host hands in with a request: the listener that receives every result.
 */
public class AdRequestBody {

    private AllianceListener allianceListener;

    public AdRequestBody(AllianceListener allianceListener) {
        this.allianceListener = allianceListener;
    }

    public AllianceListener getAllianceListener() {
        return allianceListener;
    }
}
