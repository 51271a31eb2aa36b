/*
 * Empty interface; implementors gain no methods from it.
 */
package unnamed;

public interface ControlFactory
{
}
