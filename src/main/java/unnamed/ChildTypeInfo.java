/*
 * Describes one type of model object by name and numeric id, and tracks the passes its library
 * drives: register enters the type in the library's table, and initialize and finish move the pass
 * on. It is also the fallback for every keyed accessor. The getters, setters, listener hooks and
 * actions for strings, doubles, booleans, enums, objects, lists and bindings take a node and an
 * int key and, unless a subclass overrides them, throw the exception unknownSetting builds.
 * Settings, parameters and fields are gathered by collect methods that subclasses override,
 * appending through the small add helpers.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * A type descriptor: one singleton per type, named and numbered, driven by its library through the
 * register, initialize and finish passes. The by-id accessors reject the ids no subclass handles.
 */
public class ChildTypeInfo<T extends Device> extends BaseWidget implements Device, DescriptorInfo, AvailIdSet
{
   // No assert in this class: a subclass declares $assertionsDisabled itself.
   public static final int NEW = 0;
   /**
    * Pass values rise with each stage, from NEW 0 through FINISHED 3, so getPass() >= INITIALIZED
    * means initialize has run. The pass methods do not check order, and calling initialize after
    * finish moves the pass back to 2.
    */
   public static final int REGISTERED = 1;
   public static final int INITIALIZED = 2;
   public static final int FINISHED = 3;

   /**
    * Serves as the type name and as the prefix of every unknownSetting message.
    */
   private final String mName;
   private final int mId;
   /**
    * Null until setLibrary runs. register and populateSettings dereference it, so both need the
    * library set first or throw NullPointerException.
    */
   private FeatureModule mLibrary;
   /**
    * One slot behind setBaseType, setParent and setSuperType alike; the last call wins, and
    * getSuperType reads it back.
    */
   private ChildTypeInfo mBaseType;
   /**
    * Starts at NEW and changes only through register, initialize and finish.
    */
   private int mPass = NEW;

   public ChildTypeInfo(final String name, final int id)
   {
      mName = name;
      mId = id;
   }

   public String getName()
   {
      return mName;
   }

   public int getId()
   {
      return mId;
   }

   /**
    * Package-private, so only code in this package can give a type its library.
    */
   void setLibrary(final FeatureModule library)
   {
      mLibrary = library;
   }

   public FeatureModule getLibrary()
   {
      return mLibrary;
   }

   /**
    * Enters the type in its library's table, where the other modules find it by name.
    */
   public void register()
   {
      // The table entry is made before the pass changes, so if registerType throws, the pass stays
      // where it was.
      mLibrary.registerType(this);
      mPass = REGISTERED;
   }

   /**
    * Only moves the pass; it does not check that register came first.
    */
   public void initialize()
   {
      mPass = INITIALIZED;
   }

   public void finish()
   {
      mPass = FINISHED;
   }

   /**
    * Reports the last pass method called, not the highest pass reached.
    */
   public int getPass()
   {
      return mPass;
   }

   protected void setBaseType(final ChildTypeInfo baseType)
   {
      mBaseType = baseType;
   }

   public void populateSettings()
   {
      // Whatever collectSettings adds goes into the list the library root returns from
      // getSettings; the base collectSettings adds nothing.
      collectSettings(mLibrary.getRoot().getSettings());
   }

   protected void collectSettings(final List settings)
   {
   }

   /**
    * collectSetting and addSetting are the same plain append, so a descriptor added twice appears
    * twice.
    */
   protected void collectSetting(final FeatureDescriptor setting, final List settings)
   {
      settings.add(setting);
   }

   protected void addSetting(final FeatureDescriptor setting, final List settings)
   {
      settings.add(setting);
   }

   public void resetState()
   {
   }

   /**
    * Base answers: the node class is Binding, the type is transient, and asNode returns its
    * argument unchanged.
    */
   public Class getNodeClass()
   {
      return Binding.class;
   }

   public boolean isTransient()
   {
      return true;
   }

   public Device asNode(final Device node)
   {
      return node;
   }

   /**
    * Builds the exception without throwing it, so callers write throw unknownSetting(key). A type
    * named clip asked for key 7 gets the message clip has no setting 7.
    */
   protected final IllegalArgumentException unknownSetting(final int id)
   {
      return new IllegalArgumentException(mName + " has no setting " + id);
   }

   /**
    * From here on, the keyed accessors accept no key in this class: each throws
    * unknownSetting(key), so a key reaches a value only through a subclass override.
    */
   protected void setPathValue(final T node, final int key, final String value)
   {
      throw unknownSetting(key);
   }

   public String getPathValue(final T node, final int key)
   {
      throw unknownSetting(key);
   }

   public void setNameValue(final T node, final int key, final String value)
   {
      throw unknownSetting(key);
   }

   public void setLabelValue(final T node, final int key, final String value)
   {
      throw unknownSetting(key);
   }

   public void setObjectValue(final T node, final int key, final ValueListener newValue)
   {
      throw unknownSetting(key);
   }

   public void setObjectRef(final T node, final int key, final ValueListener newValue)
   {
      throw unknownSetting(key);
   }

   protected void setDeviceValue(final T node, final int key, final Binding newValue)
   {
      throw unknownSetting(key);
   }

   public Binding getDeviceValue(final T node, final int key)
   {
      throw unknownSetting(key);
   }

   public void setSearchSessionDevice(final T node, final int key, final Binding newValue)
   {
      throw unknownSetting(key);
   }

   public void setDeviceEntry(final T node, final int key, final Binding newValue)
   {
      throw unknownSetting(key);
   }

   protected void applyObjectEntry(final T node, final int key, final ValueListener newValue)
   {
      throw unknownSetting(key);
   }

   protected void applyObjectLink(final T node, final int key, final ValueListener newValue)
   {
      throw unknownSetting(key);
   }

   /**
    * List-valued keys, their counts and item positions follow the same rule.
    */
   protected void setListValue(final T node, final int key, final List list)
   {
      throw unknownSetting(key);
   }

   public List getListValue(final T node, final int key)
   {
      throw unknownSetting(key);
   }

   public int getCountValue(final T node, final int key)
   {
      throw unknownSetting(key);
   }

   /**
    * The index is never looked at; the key alone makes the call fail here.
    */
   public Binding getItemAt(final T node, final int key, final int index)
   {
      throw unknownSetting(key);
   }

   public int indexOfItem(final T node, final int key, final Binding child)
   {
      throw unknownSetting(key);
   }

   protected void setItemAt(final T node, final int key, final Binding newValue, final int index)
   {
      throw unknownSetting(key);
   }

   protected void setItemAtFlag(final T node, final int key, final Binding newValue, final int index, final boolean relink)
   {
      throw unknownSetting(key);
   }

   protected void clearValue(final T node, final int key)
   {
      throw unknownSetting(key);
   }

   /**
    * Adding and removing item listeners takes a ChildListener and fails for every key in the same
    * way.
    */
   protected void addItemValue(final T node, final int key, final ChildListener child)
   {
      throw unknownSetting(key);
   }

   protected void removeItemValue(final T node, final int key, final ChildListener child)
   {
      throw unknownSetting(key);
   }

   /**
    * Even an empty args list fails, because the key is rejected before the args are read.
    */
   public Object runAction(final T node, final int key, final List args)
   {
      throw unknownSetting(key);
   }

   /**
    * The event value and notification hooks reject every key too.
    */
   protected void setEventValue(final T node, final int key, final Object newValue)
   {
      throw unknownSetting(key);
   }

   protected void setEventNotification(final T node, final int key, final ValueListener notification)
   {
      throw unknownSetting(key);
   }

   protected void clearEventNotification(final T node, final int key, final ValueListener notification)
   {
      throw unknownSetting(key);
   }

   /**
    * The ModelObject accessors follow the same rule, grouped by value kind: listener removal and
    * addition, update, set, field write and get, for objects, enums, strings, doubles and
    * booleans.
    */
   protected void removeObjectListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   protected void addObjectListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   public void updateObject(final ModelObject node, final int key, final Binding value)
   {
      throw unknownSetting(key);
   }

   public void setObject(final ModelObject node, final int key, final Binding value)
   {
      throw unknownSetting(key);
   }

   protected void setObjectField(final ModelObject node, final int key, final Binding value)
   {
      throw unknownSetting(key);
   }

   public Binding getObject(final ModelObject node, final int key)
   {
      throw unknownSetting(key);
   }

   public void removeEnumListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   public void addEnumListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   public void updateEnum(final ModelObject node, final int key, final EnumValue value)
   {
      throw unknownSetting(key);
   }

   public void setEnum(final ModelObject node, final int key, final EnumValue value)
   {
      throw unknownSetting(key);
   }

   protected void setEnumField(final ModelObject node, final int key, final EnumValue value)
   {
      throw unknownSetting(key);
   }

   public EnumValue getEnum(final ModelObject node, final int key)
   {
      throw unknownSetting(key);
   }

   public void removeStringListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   public void addStringListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   public void updateString(final ModelObject node, final int key, final String value)
   {
      throw unknownSetting(key);
   }

   public void setString(final ModelObject node, final int key, final String value)
   {
      throw unknownSetting(key);
   }

   protected void setStringField(final ModelObject node, final int key, final String value)
   {
      throw unknownSetting(key);
   }

   public String getString(final ModelObject node, final int key)
   {
      throw unknownSetting(key);
   }

   public void removeDoubleListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   public void addDoubleListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   public void updateDouble(final ModelObject node, final int key, final double value)
   {
      throw unknownSetting(key);
   }

   public void setDouble(final ModelObject node, final int key, final double value)
   {
      throw unknownSetting(key);
   }

   protected void setDoubleField(final ModelObject node, final int key, final double value)
   {
      throw unknownSetting(key);
   }

   public double getDouble(final ModelObject node, final int key)
   {
      throw unknownSetting(key);
   }

   public void removeBooleanListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   public void addBooleanListener(final ModelObject node, final int key, final ValueListener listener)
   {
      throw unknownSetting(key);
   }

   public void updateBoolean(final ModelObject node, final int key, final boolean value)
   {
      throw unknownSetting(key);
   }

   public void setBoolean(final ModelObject node, final int key, final boolean value)
   {
      throw unknownSetting(key);
   }

   protected void setBooleanField(final ModelObject node, final int key, final boolean value)
   {
      throw unknownSetting(key);
   }

   public boolean getBoolean(final ModelObject node, final int key)
   {
      throw unknownSetting(key);
   }

   /**
    * Adds nothing here; parameters appear only when an overriding subclass adds them through
    * addParameter.
    */
   protected void collectParameters(final List parameters)
   {
   }

   /**
    * Parameters, like settings, are appended in call order with duplicates kept.
    */
   @SuppressWarnings("unchecked")
   protected void addParameter(final FeatureDescriptor parameter, final List parameters)
   {
      parameters.add(parameter);
   }

   public void finishSetup()
   {
   }

   public Class getObjectClass()
   {
      return null;
   }

   /**
    * The base type is abstract and creates nothing: createObject, createNewBinding and createValue
    * all return null.
    */
   public boolean isAbstract()
   {
      return true;
   }

   protected Binding createObject()
   {
      return null;
   }

   /**
    * Every type shares the TypeSchema singleton unless a subclass overrides this.
    */
   public TypeSchema getSchema()
   {
      return TypeSchema.INSTANCE;
   }

   /**
    * Another route into the base type slot, identical to setBaseType.
    */
   protected void setParent(final ChildTypeInfo parent)
   {
      setBaseType(parent);
   }

   public void reset()
   {
   }

   public void onInit()
   {
   }

   public Class getValueClass()
   {
      return Object.class;
   }

   /**
    * The same text as getName, taken from the constructor.
    */
   public String getTypeName()
   {
      return mName;
   }

   /**
    * componentId plays the key's role; the indices are never read before the throw.
    */
   public Object getValueAt(final Device object, final int componentId, final List indices)
   {
      throw unknownSetting(componentId);
   }

   public void setAttribute(final String name, final Boolean value)
   {
   }

   public void refresh()
   {
   }

   /**
    * Gives the shared TypeRoot singleton, whatever library the type belongs to.
    */
   public TypeRoot getRoot()
   {
      return TypeRoot.INSTANCE;
   }

   protected void collectParams(final List params)
   {
   }

   /**
    * This overload appends one descriptor; the list-only overload adds nothing.
    */
   protected void collectParams(final FeatureDescriptor param, final List params)
   {
      params.add(param);
   }

   public void release()
   {
   }

   public Class getModelClass()
   {
      return Object.class;
   }

   public boolean isSerializable()
   {
      return true;
   }

   protected Binding createNewBinding()
   {
      return null;
   }

   /**
    * The Device-based binding, listener, argument and property hooks reject every childId here in
    * the same way.
    */
   protected void assignBinding(final Device state, final int childId, final Binding binding)
   {
      throw unknownSetting(childId);
   }

   public Binding getBinding(final Device state, final int childId)
   {
      throw unknownSetting(childId);
   }

   protected void setBinding(final Device state, final int childId, final Binding binding)
   {
      throw unknownSetting(childId);
   }

   protected void addListenerOf(final Device state, final int childId, final ValueListener listener)
   {
      throw unknownSetting(childId);
   }

   protected void removeListenerOf(final Device state, final int childId, final ValueListener listener)
   {
      throw unknownSetting(childId);
   }

   protected Object createArgs(final Device state, final int childId, final Object[] args)
   {
      throw unknownSetting(childId);
   }

   protected void setProperty(final Device state, final int childId, final Object value)
   {
      throw unknownSetting(childId);
   }

   protected void attachListener(final Device state, final int childId, final ValueListener listener)
   {
      throw unknownSetting(childId);
   }

   protected void detachListener(final Device state, final int childId, final ValueListener listener)
   {
      throw unknownSetting(childId);
   }

   /**
    * Does no work in the base type; the super type stays whatever was last stored.
    */
   public void initSuperType()
   {
   }

   /**
    * Writes the same slot as setBaseType; passing null clears the base type.
    */
   protected void setSuperType(final ChildTypeInfo superType)
   {
      mBaseType = superType;
   }

   /**
    * Null until setBaseType, setParent or setSuperType runs.
    */
   public ChildTypeInfo getSuperType()
   {
      return mBaseType;
   }

   /**
    * Adds nothing here; fields come only from an overriding subclass through addField.
    */
   protected void collectFields(final List fields)
   {
   }

   protected void addField(final FeatureDescriptor field, final List fields)
   {
      fields.add(field);
   }

   public void completeSetup()
   {
   }

   public Class getInstanceClass()
   {
      return Object.class;
   }

   /**
    * The base type is not a singleton, so getSingletonValue gives null.
    */
   public boolean isSingleton()
   {
      return false;
   }

   public Binding getSingletonValue()
   {
      return null;
   }

   /**
    * Like isSerializable, this answers true in the base type.
    */
   public boolean isPersisted()
   {
      return true;
   }

   public String getCategory()
   {
      return "";
   }

   protected Binding createValue()
   {
      return null;
   }

   /**
    * int reads, flagged item placement and listener application keyed on a Device reject every key
    * here as well.
    */
   public int getIntValue(final Device node, final int key)
   {
      throw unknownSetting(key);
   }

   protected void setItemFlagged(final Device node, final int key, final Binding item, final int index, final boolean relink)
   {
      throw unknownSetting(key);
   }

   protected void applyValue(final Device node, final int key, final ChildListener listener)
   {
      throw unknownSetting(key);
   }

   protected void setValue(final Device node, final int key, final ChildListener listener)
   {
      throw unknownSetting(key);
   }
}
