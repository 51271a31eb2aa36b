/*
 * Empty marker subtype of ModelAspect; declares no members of its own.
 */
package unnamed;

public interface ModelSignature extends ModelAspect
{
}
