package unnamed;

import com.drarovan.windowing_system.WindowState;

// A window: the project window with its menus and the actions its widgets call, or one slot window of a
// window group, bound to a display, with its content pivot, position and state.
public class WindowObject extends ChildNode implements PopupAnchor
{
   // Builds the header of a window group's popup.
   public static final PopupHeader popupHeader = new PopupHeader();

   private final CommandMenu fileMenu = (label, icon, showArrow) -> ToolbarButton.withText(label);
   private final ButtonAction dspAction = new ButtonAction() {};
   private int index = -1;
   private SlotDescription slot;
   private DisplayBinding binding;
   private ContentPivot contentPivot;
   private WindowPosition position;
   private boolean minimized;
   private WindowState windowState = WindowState.NORMAL;
   private boolean active;
   private int repaints;

   public static WindowObject create(SlotListView group, int index, SlotDescription slot)
   {
      final WindowObject window = new WindowObject();
      window.index = index;
      window.slot = slot;
      return window;
   }

   public CommandMenu getFileMenu()
   {
      return fileMenu;
   }

   public ButtonAction getDspAction()
   {
      return dspAction;
   }

   public int getIndex()
   {
      return index;
   }

   public SlotDescription getSlot()
   {
      return slot;
   }

   public void setBinding(DisplayBinding binding)
   {
      this.binding = binding;
   }

   public DisplayBinding getBinding()
   {
      return binding;
   }

   public void setContentPivot(ContentPivot contentPivot)
   {
      this.contentPivot = contentPivot;
   }

   public ContentPivot getContentPivot()
   {
      return contentPivot;
   }

   public void setPosition(WindowPosition position)
   {
      this.position = position;
   }

   public WindowPosition getPosition()
   {
      return position;
   }

   public void setMinimized(boolean minimized)
   {
      this.minimized = minimized;
   }

   public boolean isMinimized()
   {
      return minimized;
   }

   public void setWindowState(WindowState windowState)
   {
      this.windowState = windowState;
   }

   public boolean isMaximized()
   {
      return windowState == WindowState.MAXIMIZED;
   }

   public void setActive(boolean active)
   {
      this.active = active;
   }

   public boolean isActive()
   {
      return active;
   }

   public void repaint()
   {
      repaints++;
   }

   public int getRepaintCount()
   {
      return repaints;
   }
}
