/*
 * AbstractParameter4 subclass implementing factory, source and listener interfaces, with no
 * members.
 */
package unnamed;

public class CoreParameter extends AbstractParameter4 implements ParamFactory, ParamSource, CoreListener
{
}
