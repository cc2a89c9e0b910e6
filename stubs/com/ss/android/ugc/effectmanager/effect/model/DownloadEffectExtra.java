// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) DownloadEffectExtra:
// extra request values sent along with an effect download.
package com.ss.android.ugc.effectmanager.effect.model;

public class DownloadEffectExtra {
}
