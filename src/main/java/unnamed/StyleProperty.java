/*
 * Exposes a single untyped value through getValue.
 */
package unnamed;

public interface StyleProperty
{
   Object getValue();
}
