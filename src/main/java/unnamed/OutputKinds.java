/*
 * A static helper that returns SignalKind.TRIGGER.
 */
package unnamed;

public interface OutputKinds
{
   static SignalKind trigger()
   {
      return SignalKind.TRIGGER;
   }
}
