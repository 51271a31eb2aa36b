/*
 * Adds five display flags to Device: can be hidden, shown by default, toggle button on the left
 * side, toggle as a separate section, and can be hidden due to window size. Each flag has a
 * getter, a setter, a default setter, and listener add and remove methods. Only bind and finish
 * must be implemented.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

/**
 * Declares no members; the types that extend it name what they add.
 */
public interface ValueHolder extends Device
{
   /**
    * Every getter answers false here, and the setters below store nothing, so an implementer that
    * overrides only the setters still reads false back.
    */
   default boolean getCanBeHidden()
   {
      return false;
   }

   default boolean getIsShownByDefault()
   {
      return false;
   }

   default boolean getShowToggleButtonOnLeftSide()
   {
      return false;
   }

   default boolean getShowToggleAsSeparateSection()
   {
      return false;
   }

   default boolean getCanBeHiddenDueToWindowSize()
   {
      return false;
   }

   default void setCanBeHidden(boolean newValue)
   {
   }

   default void setIsShownByDefault(boolean newValue)
   {
   }

   default void setShowToggleButtonOnLeftSide(boolean newValue)
   {
   }

   default void setShowToggleAsSeparateSection(boolean newValue)
   {
   }

   default void setCanBeHiddenDueToWindowSize(boolean newValue)
   {
   }

   default void setDefaultCanBeHidden(boolean newValue)
   {
   }

   default void setDefaultIsShownByDefault(boolean newValue)
   {
   }

   default void setDefaultShowToggleButtonOnLeftSide(boolean newValue)
   {
   }

   default void setDefaultShowToggleAsSeparateSection(boolean newValue)
   {
   }

   default void setDefaultCanBeHiddenDueToWindowSize(boolean newValue)
   {
   }

   /**
    * Listeners given to these defaults are not kept, so none of them is ever called.
    */
   default void removeCanBeHiddenListener(ValueListener listener)
   {
   }

   default void removeIsShownByDefaultListener(ValueListener listener)
   {
   }

   default void removeShowToggleButtonOnLeftSideListener(ValueListener listener)
   {
   }

   default void removeShowToggleAsSeparateSectionListener(ValueListener listener)
   {
   }

   default void removeCanBeHiddenDueToWindowSizeListener(ValueListener listener)
   {
   }

   default void addCanBeHiddenListener(ValueListener listener)
   {
   }

   default void addIsShownByDefaultListener(ValueListener listener)
   {
   }

   default void addShowToggleButtonOnLeftSideListener(ValueListener listener)
   {
   }

   default void addShowToggleAsSeparateSectionListener(ValueListener listener)
   {
   }

   default void addCanBeHiddenDueToWindowSizeListener(ValueListener listener)
   {
   }
   /**
    * The two abstract methods: one takes the item setter to bind to, the other runs the finishing
    * step.
    */
   void bind(ItemSetter setter);

   void finish();
}
