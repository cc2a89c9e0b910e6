/*
 * Empty marker interface with no methods; MineDanceItemModel implements it.
 */
package app.mine.playback;

public interface DanceItemMarker {
}
