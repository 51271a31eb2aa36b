/*
 * Exposes its mix amount as a double.
 */
package unnamed;

/**
 * A setter whose value is mixed in by an amount from 0 to 1.
 */
public interface MixItemSetter extends ItemSetter
{
   double getMixAmount();
}
