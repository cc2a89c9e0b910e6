/*
 * Empty marker interface that LessonListItemModel implements, so lesson row models can be
 * recognised by their type.
 */
package app.homepage.home.listener;

public interface ListItemModelMarker {
}
