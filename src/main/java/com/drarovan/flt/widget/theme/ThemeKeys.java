/*
 * Singleton that hands out thirty ThemeKey constants, each created once in a static field and
 * returned by its matching accessor. Every call to an accessor gives the same object, and ThemeKey
 * keeps identity equality, so keys compare correctly with ==. The private constructor passes fixed
 * values to ChildTypeInfo, and resolve returns its argument unchanged.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeSource;
import unnamed.ChildTypeInfo;
import com.drarovan.ramona.core.Device;
import unnamed.ChangeSource;

public class ThemeKeys extends ChildTypeInfo implements ThemeSource
{
   /**
    * Static initializers run in textual order, so instance is built before any key field below is
    * assigned; the constructor must not read those fields, or it would see null.
    */
   public static final ThemeKeys instance = new ThemeKeys();

   /**
    * Each key is a distinct object whose toString is its quoted name, so two fields never match
    * each other even if their names were made equal.
    */
   private static final ChangeSource TWENTY_THIRD_PROPERTY = new ThemeKey("twentyThirdProperty");

   private static final ChangeSource TWENTY_FOURTH_PROPERTY = new ThemeKey("twentyFourthProperty");

   private static final ChangeSource TWENTY_FIFTH_PROPERTY = new ThemeKey("twentyFifthProperty");

   private static final ChangeSource TWENTY_SIXTH_PROPERTY = new ThemeKey("twentySixthProperty");

   private static final ChangeSource TWENTY_SEVENTH_PROPERTY = new ThemeKey("twentySeventhProperty");

   private static final ChangeSource FIRST_PROPERTY = new ThemeKey("firstProperty");

   private static final ChangeSource SECOND_PROPERTY = new ThemeKey("secondProperty");

   private static final ChangeSource THIRD_PROPERTY = new ThemeKey("thirdProperty");

   private static final ChangeSource FOURTH_PROPERTY = new ThemeKey("fourthProperty");

   private static final ChangeSource FIFTH_PROPERTY = new ThemeKey("fifthProperty");

   private static final ChangeSource SIXTH_PROPERTY = new ThemeKey("sixthProperty");

   private static final ChangeSource SEVENTH_PROPERTY = new ThemeKey("seventhProperty");

   private static final ChangeSource EIGHTH_PROPERTY = new ThemeKey("eighthProperty");

   private static final ChangeSource NINTH_PROPERTY = new ThemeKey("ninthProperty");

   private static final ChangeSource TENTH_PROPERTY = new ThemeKey("tenthProperty");

   private static final ChangeSource ELEVENTH_PROPERTY = new ThemeKey("eleventhProperty");

   private static final ChangeSource TWELFTH_PROPERTY = new ThemeKey("twelfthProperty");

   private static final ChangeSource THIRTEENTH_PROPERTY = new ThemeKey("thirteenthProperty");

   private static final ChangeSource FOURTEENTH_PROPERTY = new ThemeKey("fourteenthProperty");

   private static final ChangeSource FIFTEENTH_PROPERTY = new ThemeKey("fifteenthProperty");

   private static final ChangeSource SIXTEENTH_PROPERTY = new ThemeKey("sixteenthProperty");

   private static final ChangeSource SEVENTEENTH_PROPERTY = new ThemeKey("seventeenthProperty");

   private static final ChangeSource EIGHTEENTH_PROPERTY = new ThemeKey("eighteenthProperty");

   private static final ChangeSource NINETEENTH_PROPERTY = new ThemeKey("nineteenthProperty");

   private static final ChangeSource TWENTIETH_PROPERTY = new ThemeKey("twentiethProperty");

   private static final ChangeSource TWENTY_FIRST_PROPERTY = new ThemeKey("twentyFirstProperty");

   private static final ChangeSource TWENTY_SECOND_PROPERTY = new ThemeKey("twentySecondProperty");

   /**
    * The key fields are not declared in numeric order; each field's position is unrelated to which
    * accessor returns it.
    */
   private static final ChangeSource TWENTY_EIGHTH_PROPERTY = new ThemeKey("twentyEighthProperty");

   private static final ChangeSource TWENTY_NINTH_PROPERTY = new ThemeKey("twentyNinthProperty");

   private static final ChangeSource THIRTIETH_PROPERTY = new ThemeKey("thirtiethProperty");

   /**
    * Returns the shared constant rather than a new ThemeKey, so twentyThirdProperty() ==
    * twentyThirdProperty() holds on every call; the same holds for every accessor below.
    */
   public ChangeSource twentyThirdProperty()
   {
      return TWENTY_THIRD_PROPERTY;
   }

   public ChangeSource twentyFourthProperty()
   {
      return TWENTY_FOURTH_PROPERTY;
   }

   public ChangeSource twentyFifthProperty()
   {
      return TWENTY_FIFTH_PROPERTY;
   }

   public ChangeSource twentySixthProperty()
   {
      return TWENTY_SIXTH_PROPERTY;
   }

   public ChangeSource twentySeventhProperty()
   {
      return TWENTY_SEVENTH_PROPERTY;
   }


   /**
    * Accessors from here run in numeric order, first through twenty-second, followed by
    * twenty-eighth through thirtieth.
    */
   public ChangeSource firstProperty()
   {
      return FIRST_PROPERTY;
   }

   public ChangeSource secondProperty()
   {
      return SECOND_PROPERTY;
   }

   public ChangeSource thirdProperty()
   {
      return THIRD_PROPERTY;
   }

   public ChangeSource fourthProperty()
   {
      return FOURTH_PROPERTY;
   }

   public ChangeSource fifthProperty()
   {
      return FIFTH_PROPERTY;
   }

   public ChangeSource sixthProperty()
   {
      return SIXTH_PROPERTY;
   }

   public ChangeSource seventhProperty()
   {
      return SEVENTH_PROPERTY;
   }

   public ChangeSource eighthProperty()
   {
      return EIGHTH_PROPERTY;
   }

   public ChangeSource ninthProperty()
   {
      return NINTH_PROPERTY;
   }

   public ChangeSource tenthProperty()
   {
      return TENTH_PROPERTY;
   }

   public ChangeSource eleventhProperty()
   {
      return ELEVENTH_PROPERTY;
   }

   public ChangeSource twelfthProperty()
   {
      return TWELFTH_PROPERTY;
   }

   public ChangeSource thirteenthProperty()
   {
      return THIRTEENTH_PROPERTY;
   }

   public ChangeSource fourteenthProperty()
   {
      return FOURTEENTH_PROPERTY;
   }

   public ChangeSource fifteenthProperty()
   {
      return FIFTEENTH_PROPERTY;
   }

   public ChangeSource sixteenthProperty()
   {
      return SIXTEENTH_PROPERTY;
   }

   public ChangeSource seventeenthProperty()
   {
      return SEVENTEENTH_PROPERTY;
   }

   public ChangeSource eighteenthProperty()
   {
      return EIGHTEENTH_PROPERTY;
   }

   public ChangeSource nineteenthProperty()
   {
      return NINETEENTH_PROPERTY;
   }

   public ChangeSource twentiethProperty()
   {
      return TWENTIETH_PROPERTY;
   }

   public ChangeSource twentyFirstProperty()
   {
      return TWENTY_FIRST_PROPERTY;
   }

   public ChangeSource twentySecondProperty()
   {
      return TWENTY_SECOND_PROPERTY;
   }

   public ChangeSource twentyEighthProperty()
   {
      return TWENTY_EIGHTH_PROPERTY;
   }

   public ChangeSource twentyNinthProperty()
   {
      return TWENTY_NINTH_PROPERTY;
   }

   public ChangeSource thirtiethProperty()
   {
      return THIRTIETH_PROPERTY;
   }

   /**
    * Private so that instance stays the only ThemeKeys object.
    */
   private ThemeKeys()
   {
      // Passes the name "theme_keys" and 0 up to ChildTypeInfo unchanged.
      super("theme_keys", 0);
   }

   // A theme that names no other is resolved to itself.
   public Device resolve(Device theme)
   {
      // No lookup happens: the argument, null included, comes straight back.
      return theme;
   }

}
