/*
 * Declares no members; TemplatesItem is the class in this code that implements it.
 */
package unnamed;

public interface TemplatesHandle
{
}
