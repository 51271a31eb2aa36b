/*
 * setProjectContext records the project, finishSetup attaches to it, and dispose detaches and
 * unbinds every property bound through bind. At most one project is attached at a time: attach
 * detaches the old one first, so each onDetach comes before the next onAttach. One ToolbarStyles
 * instance is returned as the palette, the corners and the content theme.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import java.util.ArrayList;
import java.util.List;

// A toolbar over a project: its content, its theme and the bindings it keeps until disposed.
public class ToolbarBase
{
   private final ToolbarStyles theme = new ToolbarStyles();
   private final List<Property> bindings = new ArrayList<>();
   /**
    * projectContext is the project to attach to; attachedContext is the one actually attached, and
    * null while detached.
    */
   private ProjectContext projectContext;
   private ProjectContext attachedContext;
   private Content view;
   private boolean disposed;

   protected void initialize()
   {
   }

   // Attaches the toolbar to its project once the layout is complete.
   public void finishSetup()
   {
      // With no project set, finishSetup attaches nothing and the toolbar stays detached.
      if (projectContext != null)
         attach(projectContext);
   }

   public void attach(ProjectContext context)
   {
      // Attaching again, even to the same context, runs onDetach and then onAttach.
      if (attachedContext != null)
         detach();
      attachedContext = context;
      onAttach(context);
   }

   public void detach()
   {
      // On a detached toolbar this does nothing, so dispose can call it in any state.
      if (attachedContext == null)
         return;
      final ProjectContext context = attachedContext;
      // onDetach runs while attachedContext still names the context, so getAttachedContext returns
      // it inside the hook.
      onDetach(context);
      attachedContext = null;
   }

   public ProjectContext getAttachedContext()
   {
      return attachedContext;
   }

   public Content getView()
   {
      return view;
   }

   public ToolbarStyles getPalette()
   {
      return theme;
   }

   public ToolbarStyles getCorners()
   {
      return theme;
   }

   public ProjectContext getProjectContext()
   {
      return projectContext;
   }

   public void setProjectContext(ProjectContext context)
   {
      projectContext = context;
   }

   protected boolean isCustomizable()
   {
      return false;
   }

   protected void populateContextMenu(ContextMenu menu, double x, double y, MenuContext context)
   {
   }

   public void openContextMenu(ContextMenu menu, double x, double y)
   {
      // A menu opened this way gets a null menu context.
      populateContextMenu(menu, x, y, null);
   }

   protected void onAttach(ProjectContext context)
   {
   }

   protected void onDetach(ProjectContext context)
   {
   }

   // Detaches from the project and lets go of every bound value.
   public void dispose()
   {
      detach();
      // Only properties bound to observable sources were recorded, because values set once need no
      // unbinding.
      for (Property property : bindings)
         property.unbind();
      bindings.clear();
      disposed = true;
   }

   public boolean isDisposed()
   {
      return disposed;
   }

   public WidgetTheme getContent()
   {
      return theme;
   }

   public void setContent(Content content)
   {
      view = content;
   }

   // The property follows the value until the toolbar is disposed; a plain object is set once.
   public void bind(Property property, Object source)
   {
      // For example, binding a label's text to an observable follows it and records the property,
      // while binding it to a String sets the text once and records nothing.
      if (source instanceof ObservableValue)
      {
         property.bindTo((ObservableValue) source);
         bindings.add(property);
      }
      else
         property.set(source);
   }

   /**
    * The live list, which dispose empties.
    */
   public List<Property> getBindings()
   {
      return bindings;
   }

}
