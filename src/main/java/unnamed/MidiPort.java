/*
 * The name is stored after the type creates the instance, so create is the way to get a named
 * port. toString returns the name too, so a port always shows as its name.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/** A MIDI port of the hardware, made by its type (MidiPortType); a track's notes can go to it. */
public class MidiPort extends Binding implements com.drarovan.flt.prefs.MidiPort
{
   private String mName;

   public static MidiPort create(final String name)
   {
      // The cast needs the type's createInstance to return this class.
      final MidiPort port = (MidiPort) MidiPortType.INSTANCE.createInstance();
      port.mName = name;
      return port;
   }

   @Override
   public String getName()
   {
      return mName;
   }

   @Override
   public String toString()
   {
      return mName;
   }
}
