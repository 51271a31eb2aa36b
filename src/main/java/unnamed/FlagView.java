/*
 * Holds one static helper that stores a value reference into a property.
 */
package unnamed;

public interface FlagView
{
   // The panel's flags take the reference to the value they show.
   static void bind(Property flags, com.drarovan.ramona.core.ValueRef value)
   {
      flags.set(value);
   }
}
