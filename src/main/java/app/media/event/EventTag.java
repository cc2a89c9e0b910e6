package app.media.event;

/**
 * 标签事件，提供用于携带不同事件的标志
 */
public interface EventTag {
}
