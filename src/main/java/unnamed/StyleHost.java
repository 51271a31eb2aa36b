/*
 * Gives access to the StyleProperty that holds a colour.
 */
package unnamed;

public interface StyleHost
{
   StyleProperty getColorProperty();
}
