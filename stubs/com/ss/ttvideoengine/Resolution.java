// Stand-in for the video engine SDK's (com.ss.ttvideoengine) Resolution: the quality levels a
// video can be asked for.
package com.ss.ttvideoengine;

public enum Resolution {
    Standard,
    High,
    SuperHigh,
    ExtremelyHigh
}
