/*
 * Empty target interface, implemented by CoreObject without adding members.
 */
package unnamed;

public interface CoreTarget
{
}
