/*
 * A Binding that records a widget name and id and declares what a widget type offers: child
 * collection, instance and view factories in get/new pairs, per-field access for several instance
 * kinds, document reading, disposal and theme-change preparation. Only the constructors and the
 * two-argument collectChildren change anything; the other members have empty bodies or answer null
 * or false, and any of them can be overridden.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.flt.widget.theme.AbstractThemeWidget;
import com.drarovan.flt.widget.theme.ValueReference;
import java.util.ArrayList;
import java.util.List;

public class BaseWidget extends Binding
{
   /**
    * One raw list shared by every BaseWidget and subclass; it is static and mutable, and this
    * class never adds to it.
    */
   protected static final List WIDGET_CHILDREN = new ArrayList();

   /**
    * Stays null, and the id below stays 0, when the no-argument constructor is used.
    */
   private String mWidgetName;
   private int mWidgetId;

   public BaseWidget()
   {
   }

   /**
    * Stores the name and id only; it calls neither initChildren nor createChildren.
    */
   public BaseWidget(String name, int id)
   {
      mWidgetName = name;
      mWidgetId = id;
   }

   public void initChildren()
   {
   }

   /**
    * This overload adds nothing; only the two-argument form appends.
    */
   protected void collectChildren(List children)
   {
   }

   protected void collectChildren(FeatureDescriptor child, List children)
   {
      // Appends without checking for duplicates, e.g. calling twice with the same child adds it
      // twice.
      children.add(child);
   }

   public void reset()
   {
   }

   public Class getStateClass()
   {
      return null;
   }

   public boolean isRoot()
   {
      return false;
   }

   public String getCategory()
   {
      return null;
   }

   /**
    * Views come in pairs: a get form for callers and a protected new form for building, for the
    * hint, level, unit, enabled and binding views alike; here both answer null.
    */
   public HintView getInstance()
   {
      return null;
   }

   protected BaseObject newObject()
   {
      return null;
   }

   public HintView getHintView()
   {
      return null;
   }

   protected HintView newHintView()
   {
      return null;
   }

   public LevelView getLevelView()
   {
      return null;
   }

   protected LevelView newLevelView()
   {
      return null;
   }

   protected UnitView getUnitView()
   {
      return null;
   }

   protected UnitView newUnitView()
   {
      return null;
   }

   protected EnabledView getEnabledView()
   {
      return null;
   }

   protected EnabledView newEnabledView()
   {
      return null;
   }

   public Binding getBindingView()
   {
      return null;
   }

   protected Binding newBindingView()
   {
      return null;
   }

   /**
    * Field access is overloaded on the instance kind (LevelView, DescriptionView, LevelRef, Device
    * and WidgetState), each taking the field's numeric id; the set and apply forms take a Binding
    * value, while setFieldObject and applyFieldObject take a listener instead.
    */
   protected void setFieldObject(LevelView instance, int id, ValueListener listener)
   {
   }

   protected void applyFieldObject(LevelView instance, int id, ValueListener listener)
   {
   }

   public void setFieldValue(LevelView instance, int id, Binding value)
   {
   }

   public void applyFieldValue(LevelView instance, int id, Binding value)
   {
   }

   public Binding getFieldValue(LevelView instance, int id)
   {
      return null;
   }

   protected void setDefaultValue(LevelView instance, int id, Binding value)
   {
   }

   protected void setFieldObject(DescriptionView instance, int id, ValueListener listener)
   {
   }

   protected void applyFieldObject(DescriptionView instance, int id, ValueListener listener)
   {
   }

   public void setFieldValue(DescriptionView instance, int id, Binding value)
   {
   }

   public void applyFieldValue(DescriptionView instance, int id, Binding value)
   {
   }

   public Binding getFieldValue(DescriptionView instance, int id)
   {
      return null;
   }

   protected void setDefaultValue(DescriptionView instance, int id, Binding value)
   {
   }

   protected void setFieldObject(LevelRef instance, int id, ValueListener listener)
   {
   }

   protected void applyFieldObject(LevelRef instance, int id, ValueListener listener)
   {
   }

   public void setFieldValue(LevelRef instance, int id, Binding value)
   {
   }

   public void applyFieldValue(LevelRef instance, int id, Binding value)
   {
   }

   public Binding getFieldValue(LevelRef instance, int id)
   {
      return null;
   }

   protected void setDefaultValue(LevelRef instance, int id, Binding value)
   {
   }

   protected void setFieldObject(Device instance, int id, ValueListener listener)
   {
   }

   protected void applyFieldObject(Device instance, int id, ValueListener listener)
   {
   }

   public void setFieldValue(Device instance, int id, Binding value)
   {
   }

   public void applyFieldValue(Device instance, int id, Binding value)
   {
   }

   public Binding getFieldValue(Device instance, int id)
   {
      return null;
   }

   protected void setDefaultValue(Device instance, int id, Binding value)
   {
   }

   /**
    * WidgetState has only the apply and default forms, with no set, get or listener forms.
    */
   public void applyFieldValue(WidgetState instance, int id, Binding value)
   {
   }

   protected void setDefaultValue(WidgetState instance, int id, Binding value)
   {
   }

   protected void createChildren()
   {
   }

   /**
    * Declares InvalidDocumentException, so every caller must catch or pass it on even though this
    * body throws nothing.
    */
   public void readFrom(DocumentReader reader) throws InvalidDocumentException
   {
   }

   public void dispose()
   {
   }

   /**
    * Both this and isAccessible answer false, so a plain BaseWidget reports itself neither
    * disposed nor accessible.
    */
   public boolean isDisposed()
   {
      return false;
   }

   public boolean isAccessible()
   {
      return false;
   }

   public void addChild(Binding binding)
   {
   }

   public ThemeSource getThemeSource()
   {
      return null;
   }

   /**
    * asBaseWidget, asDevice and asBinding are conversion views; each answers null here, so callers
    * must handle a missing view.
    */
   public BaseWidget asBaseWidget()
   {
      return null;
   }

   public ChildTypeInfo getChildTypeInfo()
   {
      return null;
   }

   public com.drarovan.ramona.core.Device asDevice()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding asBinding()
   {
      return null;
   }

   public AvailIdSet getAvailIdSet()
   {
      return null;
   }

   public Object clone()
   {
      return null;
   }

   /**
    * prepareChange is overloaded on the changed value's type, ClipLauncher, ItemHandle,
    * ValueReference or ItemBank; the compiler picks the overload from the argument's static type,
    * so a value held only as Object matches none of them.
    */
   public void prepareChange(Object object, AbstractThemeWidget abstractThemeWidget, ClipLauncher value, boolean flag)
   {
   }

   public void prepareChange(Object object, AbstractThemeWidget abstractThemeWidget, ItemHandle value, boolean flag)
   {
   }

   public void prepareChange(Object object, AbstractThemeWidget abstractThemeWidget, ValueReference value, boolean flag)
   {
   }

   public void prepareChange(Object object, AbstractThemeWidget abstractThemeWidget, ItemBank value, boolean flag)
   {
   }
}
