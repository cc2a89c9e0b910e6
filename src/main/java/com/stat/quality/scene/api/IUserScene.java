package com.stat.quality.scene.api;

/**
 * A quality-stat scene: a main scene and a sub scene; the full scene joins them with a dot, e.g.
 * main scene "feed" and sub scene "load" give "feed.load".
 */
public interface IUserScene {

    String getMainScene();

    String getSubScene();

    default String getScene() {
        return getMainScene() + "." + getSubScene();
    }
}
