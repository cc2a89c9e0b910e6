/*
 * Declares no methods; TabHomeKingKongModel implements it as a type tag.
 */
package app.homepage.epoxy.models;

public interface KingKongTabItem {
}
