/*
 * Orders points by their area, x times y, so an ascending sort puts the smallest area first.
 */
package app.camera.control;

import android.graphics.Point;

import java.util.Comparator;

public final class AreaComparator implements Comparator<Point> {
       public int compare(Point first, Point second) {
               return first.x * first.y - second.x * second.y;
       }
}
