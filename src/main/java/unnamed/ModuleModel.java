/*
 * Single accessor giving a module model its uuid, key and index record.
 */
package unnamed;

public interface ModuleModel
{
   ModuleMetadata getMetadata();

}
