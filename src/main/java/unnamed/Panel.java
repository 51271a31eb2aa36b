/*
 * A container that gathers child components in add order and holds a fixed spacing, an alignment,
 * an untyped listener and a flags property. finish marks the panel complete; with assertions
 * enabled, an add after finish raises AssertionError, while with them disabled the child is still
 * appended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Panel implements Component
{
   private final int spacing;
   private final List<Component> children = new ArrayList<>();
   private float alignment;
   private boolean finished;

   protected Panel(int spacing)
   {
      this.spacing = spacing;
   }

   public static Panel create(int spacing)
   {
      return new Panel(spacing);
   }

   public static Panel create()
   {
      // Spacing defaults to zero when none is given.
      return new Panel(0);
   }

   private Object listener;
   /**
    * Made once per panel, named "flags", with null as its second argument.
    */
   private final Property flags = new Property("flags", null);

   public void setListener(Object listener)
   {
      this.listener = listener;
   }

   public Object getListener()
   {
      return listener;
   }

   public Property getFlags()
   {
      return flags;
   }

   public void setAlignment(float alignment)
   {
      this.alignment = alignment;
   }

   public void add(Component child)
   {
      assert !finished;
      children.add(child);
   }

   public void finish()
   {
      finished = true;
   }

   public List<Component> getChildren()
   {
      // Returns the live list, so callers can change the children even after finish.
      return children;
   }

   public int getSpacing()
   {
      return spacing;
   }

}
