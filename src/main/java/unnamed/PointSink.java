/*
 * An abstract callback that receives a point as x and y coordinates plus its PointData.
 */
package unnamed;

public abstract class PointSink
{
    public abstract void onPoint(float x, float y, PointData point);
}
