package app.video.controls;

/**
 * 什么都不做的类
 */
public class EmptyPlaceholder {
}
