/*
 * Every style getter returns null, and getHeadings returns this same object, which is also the
 * Headings.
 */
package unnamed;

// The empty style sheet and theme: every style it is asked for is absent.
public class StyleSheets implements StyleSheet, Theme, Headings
{
   public Style getDescriptionStyle()
   {
      return null;
   }

   public Style getGridStyle()
   {
      return null;
   }

   public Headings getHeadings()
   {
      return this;
   }

   public Style getRegular()
   {
      return null;
   }

}
