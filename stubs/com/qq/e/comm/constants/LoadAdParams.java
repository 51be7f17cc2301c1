// Stand-in for the Tencent (GDT) ad SDK (not served): only what the app calls; every load answers "no ad".
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    public void setDevExtra(Map<String, String> devExtra) {
    }
}
