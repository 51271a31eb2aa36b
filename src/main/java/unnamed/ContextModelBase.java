/*
 * Empty base interface, extended by ContextModel without adding members.
 */
package unnamed;

public interface ContextModelBase
{
}
