/*
 * Empty marker interface with no methods; implemented by TabHomeVideoAlbumItemModel.
 */
package app.homepage.epoxy.models;

public interface VideoAlbumItemMarker {
}
