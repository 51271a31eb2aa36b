/*
 * Stores a name and an enabled flag, which are set only through create; createDefault leaves the
 * name null and the flag false.
 */
package unnamed;

/**
 * The state of a sound port, as its descriptor (SoundPortDescriptor) makes it: the port's name and whether it is
 * switched on.
 */
public class PortState extends com.drarovan.ramona.core.Binding
{
   private String mName;
   private boolean mEnabled;

   public static PortState createDefault()
   {
      return new PortState();
   }

   /** A sound port of the hardware, made by its descriptor. */
   public static PortState create(final String name, final boolean enabled)
   {
      // The descriptor's instance is cast, so it must be a PortState; the fields are then written
      // directly, with no setter or notification.
      final PortState port = (PortState) SoundPortDescriptor.INSTANCE.createInstance();
      port.mName = name;
      port.mEnabled = enabled;
      return port;
   }

   public String getName()
   {
      return mName;
   }

   public boolean isEnabled()
   {
      return mEnabled;
   }
}
