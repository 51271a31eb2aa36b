/*
 * Preferences whose auto-convert setting defaults to null.
 */
package unnamed;

public interface Preferences
{

   default AutoConvertSetting getAutoConvertSetting()
   {
      return null;
   }
}
