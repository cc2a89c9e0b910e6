// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) ProviderEffect model
// (an effect from a third-party provider); the app only passes it through its callbacks.
package com.ss.android.ugc.effectmanager.effect.model;

public class ProviderEffect {
}
