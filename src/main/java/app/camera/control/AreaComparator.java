package app.camera.control;

import android.graphics.Point;

import java.util.Comparator;

public final class AreaComparator implements Comparator<Point> {
       public int compare(Point paramPoint1, Point paramPoint2) {
               // Sorts by area, smallest first; the subtraction relies on areas staying within int
               // range.
               return paramPoint1.x * paramPoint1.y - paramPoint2.x * paramPoint2.y;
       }
}
