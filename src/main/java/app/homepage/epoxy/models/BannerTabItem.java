/*
 * Declares no methods; TabHomeBannerModel implements it as a type tag.
 */
package app.homepage.epoxy.models;

public interface BannerTabItem {
}
