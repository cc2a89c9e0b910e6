// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) FetchModelType: how a
// downloaded algorithm model is packed.
package com.ss.android.ugc.effectmanager;

public enum FetchModelType {
    ORIGIN,
    ZIP
}
