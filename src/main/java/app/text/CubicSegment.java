/*
 * Holds one cubic curve segment as two control points and an end vertex, with a readable string
 * form.
 */
package app.text;

import android.graphics.PointF;

public final class CubicSegment {
   public final PointF controlPoint1;
   public final PointF controlPoint2;
   public final PointF vertex;

   /**
    * Starts all three points as new zeroed PointF objects that can be filled in place.
    */
   public CubicSegment() {
      this.controlPoint1 = new PointF();
      this.controlPoint2 = new PointF();
      this.vertex = new PointF();
   }

   /**
    * Keeps the given PointF objects by reference, so later changes to them show through.
    */
   public CubicSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
      this.controlPoint1 = controlPoint1;
      this.controlPoint2 = controlPoint2;
      this.vertex = vertex;
   }

   @Override
   public final String toString() {
      // Prints the vertex first and then both control points, each to two decimals.
      Object[] args = new Object[]{this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y};
      return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", args);
   }
}
