package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

/**
 * Base of the session descriptors: the by-id accessors of session nodes, by value kind.
 */
public class SessionBase extends ChildTypeInfo
{
   public static final SessionBase INSTANCE = new SessionBase("session_base", 0);
   /**
    * Settings of the session descriptors, filled by populateSettings.
    */
   public static final List SETTINGS = new java.util.ArrayList();

   protected SessionBase(final String name, final int id)
   {
      super(name, id);
   }

   public Object invokeNodeAction(final GeneratedNode node, final int ix, final List args)
   {
      throw unknownSetting(ix);
   }

   protected void removeNodeObjectListener(final GeneratedNode node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   protected void addNodeObjectListener(final GeneratedNode node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void setNodeObject(final GeneratedNode node, final int ix, final Binding value)
   {
      throw unknownSetting(ix);
   }

   public Binding getNodeObject(final GeneratedNode node, final int ix)
   {
      throw unknownSetting(ix);
   }

   protected void initNodeObjectField(final GeneratedNode node, final int ix, final Binding value)
   {
      throw unknownSetting(ix);
   }

   public void removeNodeStringListener(final GeneratedNode node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void addNodeStringListener(final GeneratedNode node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void setNodeString(final GeneratedNode node, final int ix, final String value)
   {
      throw unknownSetting(ix);
   }

   public String getNodeString(final GeneratedNode node, final int ix)
   {
      throw unknownSetting(ix);
   }

   protected void initNodeStringField(final GeneratedNode node, final int ix, final String value)
   {
      throw unknownSetting(ix);
   }

   protected void removeEventListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   protected void addEventListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   protected void dispatchEvent(final Device node, final int ix, final Object event)
   {
      throw unknownSetting(ix);
   }

   protected Object createEvent(final Device node, final int ix, final Object[] args)
   {
      throw unknownSetting(ix);
   }

   public Object invokeAction(final Device node, final int ix, final List args)
   {
      throw unknownSetting(ix);
   }

   protected void removeListListener(final Device node, final int ix, final ChildListener listener)
   {
      throw unknownSetting(ix);
   }

   protected void addListListener(final Device node, final int ix, final ChildListener listener)
   {
      throw unknownSetting(ix);
   }

   protected void clearList(final Device node, final int ix)
   {
      throw unknownSetting(ix);
   }

   protected void removeListElement(final Device node, final int ix, final Binding item, final int index, final boolean delete)
   {
      throw unknownSetting(ix);
   }

   protected void insertListElement(final Device node, final int ix, final Binding item, final int index)
   {
      throw unknownSetting(ix);
   }

   public int indexOfListElement(final Device node, final int ix, final Binding item)
   {
      throw unknownSetting(ix);
   }

   public Binding getListElement(final Device node, final int ix, final int index)
   {
      throw unknownSetting(ix);
   }

   public int getListSize(final Device node, final int ix)
   {
      throw unknownSetting(ix);
   }

   public List getList(final Device node, final int ix)
   {
      throw unknownSetting(ix);
   }

   protected void initListField(final Device node, final int ix, final List value)
   {
      throw unknownSetting(ix);
   }

   protected void removeObjectListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   protected void addObjectListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void setObject(final Device node, final int ix, final Binding value)
   {
      throw unknownSetting(ix);
   }

   public void requestObject(final Device node, final int ix, final Binding value)
   {
      throw unknownSetting(ix);
   }

   protected void initObjectField(final Device node, final int ix, final Binding value)
   {
      throw unknownSetting(ix);
   }

   public Binding getObject(final Device node, final int ix)
   {
      throw unknownSetting(ix);
   }

   public void removeStringListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void addStringListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void setString(final Device node, final int ix, final String value)
   {
      throw unknownSetting(ix);
   }

   protected void initStringField(final Device node, final int ix, final String value)
   {
      throw unknownSetting(ix);
   }

   public String getString(final Device node, final int ix)
   {
      throw unknownSetting(ix);
   }

   public void removeLongListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void addLongListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void setLong(final Device node, final int ix, final long value)
   {
      throw unknownSetting(ix);
   }

   protected void initLongField(final Device node, final int ix, final long value)
   {
      throw unknownSetting(ix);
   }

   public long getLong(final Device node, final int ix)
   {
      throw unknownSetting(ix);
   }

   public void removeBooleanListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void addBooleanListener(final Device node, final int ix, final ValueListener listener)
   {
      throw unknownSetting(ix);
   }

   public void setBoolean(final Device node, final int ix, final boolean value)
   {
      throw unknownSetting(ix);
   }

   public void requestBoolean(final Device node, final int ix, final boolean value)
   {
      throw unknownSetting(ix);
   }

   protected void initBooleanField(final Device node, final int ix, final boolean value)
   {
      throw unknownSetting(ix);
   }

   public boolean getBoolean(final Device node, final int ix)
   {
      throw unknownSetting(ix);
   }

   /** Moves the session's result cursor; a descriptor has no cursor. */
   public void selectNext()
   {
   }

   public void selectPrevious()
   {
   }

   public void selectFirst()
   {
   }

   public void selectLast()
   {
   }

   /** The result the session's cursor is on, or null. */
   public BrowserResultItem getCurrentItem()
   {
      return null;
   }

   /** The listener hears the session's new current result. */
   public void addListener(final EventListener listener)
   {
   }

   public void removeListener(final EventListener listener)
   {
   }

   private static final FeatureDescriptor VALUE_PROPERTY = new FeatureDescriptor("value_property", 0, INSTANCE);
   private static final FeatureDescriptor OBJECT_PROPERTY = new FeatureDescriptor("object_property", 1, INSTANCE);
   private static final FeatureDescriptor MODEL_PROPERTY = new FeatureDescriptor("model_property", 2, INSTANCE);
   private static final FeatureDescriptor STRING_PROPERTY = new FeatureDescriptor("string_property", 3, INSTANCE);
   private static final FeatureDescriptor TYPED_PROPERTY = new FeatureDescriptor("typed_property", 4, INSTANCE);
   private static final FeatureDescriptor UPDATE_COMMAND = new FeatureDescriptor("update_command", 5, INSTANCE);
   private static final FeatureDescriptor REMOVE_COMMAND = new FeatureDescriptor("remove_command", 6, INSTANCE);

   public FeatureDescriptor getValueProperty()
   {
      return VALUE_PROPERTY;
   }

   public FeatureDescriptor getObjectProperty()
   {
      return OBJECT_PROPERTY;
   }

   public FeatureDescriptor getModelProperty()
   {
      return MODEL_PROPERTY;
   }

   public FeatureDescriptor getStringProperty()
   {
      return STRING_PROPERTY;
   }

   public FeatureDescriptor getTypedProperty()
   {
      return TYPED_PROPERTY;
   }

   public FeatureDescriptor getUpdateCommand()
   {
      return UPDATE_COMMAND;
   }

   public FeatureDescriptor getRemoveCommand()
   {
      return REMOVE_COMMAND;
   }
}
