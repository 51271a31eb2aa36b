/*
 * A setting whose boolean value is false unless an implementer overrides getBoolValue.
 */
package unnamed;

public interface AutoConvertSetting
{

   default boolean getBoolValue()
   {
      return false;
   }
}
