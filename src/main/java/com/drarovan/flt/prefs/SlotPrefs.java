/*
 * Captures a window's display binding index, content pivot, position, and minimized and maximized
 * flags as final values. of builds a snapshot from a live window, and matches checks a binding
 * against the saved display index.
 */
package com.drarovan.flt.prefs;

import unnamed.DisplayBinding;
import unnamed.SlotBinding;
import unnamed.WindowObject;

// The saved state of one slot window: its display, content pivot, position and window state.
public class SlotPrefs
{
   /**
    * Holds -1 when the window had no binding at capture time.
    */
   private final int bindingIndex;
   private final int contentPivotX;
   private final int contentPivotY;
   private final int positionX;
   private final int positionY;
   /**
    * Both flags are stored exactly as read, and nothing here prevents both from being true.
    */
   private final boolean minimized;
   private final boolean maximized;

   public SlotPrefs(int bindingIndex, int contentPivotX, int contentPivotY, int positionX, int positionY, boolean minimized, boolean maximized)
   {
      this.bindingIndex = bindingIndex;
      this.contentPivotX = contentPivotX;
      this.contentPivotY = contentPivotY;
      this.positionX = positionX;
      this.positionY = positionY;
      this.minimized = minimized;
      this.maximized = maximized;
   }

   public static SlotPrefs of(WindowObject window)
   {
      final DisplayBinding binding = window.getBinding();
      // Missing parts fall back to defaults. A window with no binding, pivot or position gives
      // index -1 and coordinates 0, 0. A window bound to display 3 with pivot (10, 20) keeps 3, 10
      // and 20.
      return new SlotPrefs(binding == null ? -1 : binding.getIndex(),
                           window.getContentPivot() == null ? 0 : window.getContentPivot().getX(),
                           window.getContentPivot() == null ? 0 : window.getContentPivot().getY(),
                           window.getPosition() == null ? 0 : window.getPosition().getX(),
                           window.getPosition() == null ? 0 : window.getPosition().getY(),
                           window.isMinimized(), window.isMaximized());
   }

   public int getBindingIndex()
   {
      return bindingIndex;
   }

   // The saved pivot and position belong to the display the slot was bound to.
   public boolean matches(SlotBinding binding)
   {
      // A null binding, or any binding that is not a DisplayBinding, gives false. A slot saved
      // without a binding holds -1 and matches only a DisplayBinding whose index is -1.
      return binding instanceof DisplayBinding && ((DisplayBinding) binding).getIndex() == bindingIndex;
   }

   public int getContentPivotX()
   {
      return contentPivotX;
   }

   public int getContentPivotY()
   {
      return contentPivotY;
   }

   public int getPositionX()
   {
      return positionX;
   }

   public int getPositionY()
   {
      return positionY;
   }

   public boolean isMinimized()
   {
      return minimized;
   }

   public boolean isMaximized()
   {
      return maximized;
   }
}
