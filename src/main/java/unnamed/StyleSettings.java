/*
 * Supplies a single Style through getStyle.
 */
package unnamed;

public interface StyleSettings
{
   Style getStyle();

}
