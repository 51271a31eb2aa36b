/*
 * notes() is a static helper that always returns SignalKind.NOTES.
 */
package unnamed;

public interface InputKinds
{
   static SignalKind notes()
   {
      return SignalKind.NOTES;
   }
}
