/*
 * Callback pair that receives the floating view on attach and on detach.
 */
package app.floating;

import com.ss.android.ex.ui.floatingview.FloatingMagnetView;

public interface FloatingStateListener {

    void onAttached(FloatingMagnetView view);
    void onDetached(FloatingMagnetView view);
}
