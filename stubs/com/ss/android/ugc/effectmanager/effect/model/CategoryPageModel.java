// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) CategoryPageModel response
// model; the app only passes it through its callbacks.
package com.ss.android.ugc.effectmanager.effect.model;

public class CategoryPageModel {
}
