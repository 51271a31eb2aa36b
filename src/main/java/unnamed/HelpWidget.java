/*
 * A help widget that keeps a title, a content component, handler lists per event type and two
 * flags, active and dismissed. onEvent registers handlers, fireEvent marks the widget active on
 * ACTIVATE and then runs that type's handlers in registration order, and dismiss clears active
 * while setting dismissed. Validity comes from the base class's initialized and disposed state,
 * both style getters share one empty StyleSheets, and the scope, factory and copy members return
 * fixed defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import com.drarovan.ramona.core.InvariantFailedException;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Handle;
import com.drarovan.ramona.expression.eval.EvalScope;
import com.drarovan.ramona.core.Binding;

public class HelpWidget extends HelpDialogWidgetBase implements LevelView, EnabledView, DescriptionView, FlagView, Box, Section, Surface, Control, Component, Element
{
   public static HelpWidget create()
   {
      return new HelpWidget();
   }

   public void postInit()
   {
      init();
   }

   public boolean isActive()
   {
      return active;
   }

   public Handle getHandle()
   {
      return null;
   }

   public boolean isValid()
   {
      // False before initialization and after disposal; isConsistent returns this same answer.
      return isInitialized() && !isDisposed();
   }

   public boolean supportsScope()
   {
      return false;
   }

   public EvalScope getScope()
   {
      return null;
   }

   public EvalScope createScope()
   {
      return null;
   }

   protected void resetScope()
   {
   }

   protected void populateScope(EvalScope scope)
   {
   }

   public void verifyInvariants() throws InvariantFailedException
   {
   }

   public boolean requiresModel()
   {
      return false;
   }

   public HelpWidgetFactory getHelpWidgetFactory()
   {
      return null;
   }

   public HelpWidget copyHelpWidget()
   {
      return null;
   }

   public DeviceFactory getDeviceFactory()
   {
      return null;
   }

   public Device copyDevice()
   {
      return null;
   }

   public BoxFactory getBoxFactory()
   {
      return null;
   }

   public Box copyBox()
   {
      return null;
   }

   public SectionFactory getSectionFactory()
   {
      return null;
   }

   public Section copySection()
   {
      return null;
   }

   public SurfaceFactory getSurfaceFactory()
   {
      return null;
   }

   public Surface copySurface()
   {
      return null;
   }

   public ModuleViewFactory getViewFactory()
   {
      return null;
   }

   public HelpWidget copyView()
   {
      return null;
   }

   public ControlFactory getControlFactory()
   {
      return null;
   }

   public Control copyControl()
   {
      return null;
   }

   public ComponentFactory getComponentFactory()
   {
      return null;
   }

   public Component copyComponent()
   {
      return null;
   }

   public ElementFactory getElementFactory()
   {
      return null;
   }

   public Element copyElement()
   {
      return null;
   }

   public Binding copyBinding()
   {
      return null;
   }

   public BindingFactory getBindingFactory()
   {
      return null;
   }

   public boolean isConsistent()
   {
      return isValid();
   }

   public StyleSheet getStyleSheet()
   {
      // Returns the shared empty sheet that getTheme also gives, so every caller sees the same
      // object.
      return NO_STYLES;
   }

   public Theme getTheme()
   {
      return NO_STYLES;
   }

   public static List settings;

   public void setTitle(String title)
   {
      this.title = title;
   }

   public String getTitle()
   {
      return title;
   }

   public void setContent(Component content)
   {
      this.content = content;
   }

   public Component getContent()
   {
      return content;
   }

   protected void setUpWidget()
   {
   }

   public void onEvent(EventType type, Runnable handler)
   {
      // A type's list is created the first time it is used; adding the same handler twice makes it
      // run twice.
      handlers.computeIfAbsent(type, key -> new ArrayList<>()).add(handler);
   }

   public void fireEvent(EventType type)
   {
      // Set before any handler runs, so ACTIVATE handlers already see isActive as true.
      if (type == EventType.ACTIVATE)
         active = true;
      // Iterates a copy, so a handler may register more for this type without
      // ConcurrentModificationException; those run from the next fire on. A type with no handlers
      // runs nothing.
      for (Runnable handler : new ArrayList<>(handlers.getOrDefault(type, new ArrayList<>())))
         handler.run();
   }

   public void dismiss()
   {
      // Handlers stay registered; a later ACTIVATE makes the widget active again while dismissed
      // stays true.
      active = false;
      dismissed = true;
   }

   public boolean isDismissed()
   {
      return dismissed;
   }

   // No style sheet is loaded: the parts a widget builds take no style.
   private static final StyleSheets NO_STYLES = new StyleSheets();

   /**
    * EnumMap keyed by event type; each list keeps registration order.
    */
   private final Map<EventType, List<Runnable>> handlers = new EnumMap<>(EventType.class);
   private String title;
   private Component content;
   private boolean active;
   private boolean dismissed;

}
