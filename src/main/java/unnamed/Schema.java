/*
 * Gives access to a schema's table of types.
 */
package unnamed;

public interface Schema
{
   SchemaTypes getTypes();

}
