/*
 * A Key holds a name and encodes a value as the UTF-8 bytes of the name, an equals sign, the value
 * and a newline; DEVICE_ID is the only key defined.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Metadata keys of a preset; each encodes as one "key=value" line.
 */
public class Keys
{
   public static final Key DEVICE_ID = new Key("device_id");

   public static class Key
   {
      private final String mName;

      Key(final String name)
      {
         mName = name;
      }

      public String getName()
      {
         return mName;
      }

      public byte[] encode(final String value)
      {
         return (mName + "=" + value + "\n").getBytes(StandardCharsets.UTF_8);
      }
   }
}
