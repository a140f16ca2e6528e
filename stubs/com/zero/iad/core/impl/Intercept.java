// Stand-in for the ad network SDK's click interceptor (an ad service, not rebuilt here).
package com.zero.iad.core.impl;

import com.zero.iad.core.bean.IntercaptInfor;

public interface Intercept {

    void onclickIntercept(IntercaptInfor intercaptInfor);
}
