/*
 * Abstract getter and setter for a float value on a target object.
 */
package unnamed;

public abstract class FloatProperty {

    public abstract float getValue(Object obj);

    public abstract void setValue(float value, Object obj);
}
