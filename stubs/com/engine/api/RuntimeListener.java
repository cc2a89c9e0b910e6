// Stand-in for the recording engine runtime's listener interface (added through
// VERuntime.b(...)). The stand-in runtime has no native events, so it declares no callbacks.
package com.engine.api;

public interface RuntimeListener {
}
