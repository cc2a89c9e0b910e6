/*
 * Empty marker interface that LessonListBannerItemModel implements, so banner row models can be
 * recognised by their type.
 */
package app.homepage.home.listener;

public interface BannerModelMarker {
}
