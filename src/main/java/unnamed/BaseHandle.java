/*
 * Abstract object that is at once a key, value and reference handle, adding no members.
 */
package unnamed;

public abstract class BaseHandle extends AbstractBaseObject implements KeyHandle, ValueHandle, RefHandle
{
}
