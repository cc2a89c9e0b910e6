package app.util;

/**
 * Something holding memory that can be released, such as a bitmap.
 */
public interface Recyclable {

    boolean isRecycled();

    void recycle();
}
