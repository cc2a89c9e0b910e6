// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) FetchFavoriteListResponse network
// model; the app only passes it through its callbacks.
package com.ss.android.ugc.effectmanager.effect.model.net;

public class FetchFavoriteListResponse {
}
