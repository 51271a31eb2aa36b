/*
 * A routing chooser node. It reads its document and model from its routing source, builds the
 * destination menu from itself, and writes the chosen target back to the source. Here getSource
 * returns null, so getDocument and getModel give null and isSourceBound is false unless a subclass
 * supplies a source. Validity follows disposal alone, and most other members return null or do
 * nothing.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.flt.document.core.iface.Document;
import java.util.EnumSet;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.PropertyRef;

public class SelectorWidget extends AbstractSettingsNode implements Device, ChooserWidget, RoutingStateBase, ElementState, FlagView
{
   /** The document of the routing source. */
   public Document getDocument()
   {
      // Checks for null before calling through, so a widget without a source gives null instead of
      // failing.
      return getSource() == null ? null : getSource().getDocument();
   }
   /** The kinds of destination the menu lists; all of them unless set otherwise. */
   public java.util.Set<DestinationKind> destinationKinds = java.util.EnumSet.allOf(DestinationKind.class);
   /** The routing source decides which targets it can route to. */
   public RoutingSource getModel()
   {
      return getSource();
   }
   /**
    * getModel, getDocument, choose and isSourceBound all go through this method, so overriding it
    * binds the whole widget.
    */
   public RoutingSource getSource()
   {
      return null;
   }
   /** The menu of the destinations the source can be routed to. */
   public MenuModel createMenu()
   {
      // Casts this widget to RoutingSelector, so a widget that is not also a RoutingSelector
      // throws ClassCastException here; the widget passes itself both to the builder and to
      // buildMenu.
      return new RoutingMenuBuilder((RoutingSelector) this, this).buildMenu((RoutingSelector) this);
   }
   /** Routes the source to the destination chosen (none for null). */
   public void choose(final RoutingTarget target)
   {
      // The source is read at call time with no null check, so the widget must have a source
      // before a choice is made.
      getSource().setOutput(target);
   }
   public void onInit()
   {
   }
   public PropertyRef getPresenter()
   {
      return null;
   }
   public boolean isValid()
   {
      // Valid exactly while not disposed; hasValidState applies the same test.
      return !isDisposed();
   }
   /**
    * Expressions are not supported: this and hasExpressionContext return false, and both context
    * methods return null.
    */
   public boolean supportsExpressions()
   {
      return false;
   }
   public EvaluationContext getExpressionContext()
   {
      return null;
   }
   public boolean hasExpressionContext()
   {
      return false;
   }
   public EvaluationContext createExpressionContext()
   {
      return null;
   }
   protected void onExpressionReset()
   {
   }
   protected void populateExpressionContext(EvaluationContext ctx)
   {
   }
   /**
    * Checks nothing, so it never throws.
    */
   public void checkInvariants() throws InvariantFailedException
   {
   }
   /**
    * Lets callers test for a source before calling choose, which uses the source without checking
    * it.
    */
   public boolean isSourceBound()
   {
      return getSource() != null;
   }
   /**
    * The type and view accessors from here to getIconName all return null in this class.
    */
   public SelectorWidgetType getWidgetType2()
   {
      return null;
   }
   public SelectorWidget getNode2()
   {
      return null;
   }
   public ChildTypeInfo getParamType()
   {
      return null;
   }
   public Device getTrackView()
   {
      return null;
   }
   public ChooserWidgetType getNodeType()
   {
      return null;
   }
   public ChooserWidget getNodeView()
   {
      return null;
   }
   public SuffixKind getPortType()
   {
      return null;
   }
   public LevelRef getPortView()
   {
      return null;
   }
   public DepthKindRef getSlotType()
   {
      return null;
   }
   public DepthRef getSlotView()
   {
      return null;
   }
   public Binding getRootView()
   {
      return null;
   }
   public AvailIdSet getRootType()
   {
      return null;
   }
   public EnumSet getAllowedTypes()
   {
      return null;
   }
   protected ResolvedView resolveView(Object obj)
   {
      return null;
   }
   protected ResolvedView resolveViewOf(Object obj)
   {
      return null;
   }
   public String getIconName(Object widget)
   {
      return null;
   }
   public boolean hasValidState()
   {
      return !isDisposed();
   }
   /**
    * setAvailable, configure, setCategory and reset ignore their arguments and change nothing.
    */
   public void setAvailable(boolean flag)
   {
   }
   public String getRoutingName()
   {
      return null;
   }
   public void configure(String name, boolean flag)
   {
   }
   public void setCategory(Object value)
   {
   }
   public void reset()
   {
   }
}
