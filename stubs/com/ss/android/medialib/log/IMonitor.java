// Stand-in for the media SDK's (com.ss.android.medialib) IMonitor, the receiver of its monitoring
// events; the stand-in library sends none.
package com.ss.android.medialib.log;

public interface IMonitor {
}
