/*
 * Defines the base detail-view descriptor, with a shared INSTANCE named "detail_view" with id 0
 * that is also exposed as BASE_TYPE. The base declares no parameters and no list settings. Its
 * state class is Binding. Every by-id list accessor throws whatever unknownSetting builds for the
 * id, so only an override can answer for a list parameter.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

/**
 * Base of the detail-view descriptors: the by-id list accessors of their state objects.
 */
public class DetailView extends ChildTypeInfo implements ParameterRef, ParamBinding
{
   public static final DetailView INSTANCE = new DetailView("detail_view", 0);
   /**
    * BASE_TYPE refers to the same object as INSTANCE.
    */
   public static final ChildTypeInfo BASE_TYPE = INSTANCE;

   protected DetailView(final String name, final int id)
   {
      super(name, id);
   }

   protected void addParams(final List list)
   {
   }

   protected void addParam(final FeatureDescriptor param, final List list)
   {
      // The parameter is appended, so parameters keep the order in which they are added.
      list.add(param);
   }

   public Class getStateClass()
   {
      return Binding.class;
   }

   protected void removeListListener(final Device source, final int paramID, final ChildListener listener)
   {
      // Every id reaches this throw, because this base knows no list setting.
      throw unknownSetting(paramID);
   }

   protected void addListListener(final Device source, final int paramID, final ChildListener listener)
   {
      throw unknownSetting(paramID);
   }

   protected void clearList(final Device source, final int paramID)
   {
      throw unknownSetting(paramID);
   }

   protected void replaceListItem(final Device source, final int paramID, final Binding childBinding, final int index, final boolean listeners)
   {
      throw unknownSetting(paramID);
   }

   protected void insertListItem(final Device source, final int paramID, final Binding childBinding, final int index)
   {
      throw unknownSetting(paramID);
   }

   public int indexOfListItem(final Device source, final int paramID, final Binding value)
   {
      throw unknownSetting(paramID);
   }

   public Binding getListItem(final Device source, final int paramID, final int index)
   {
      throw unknownSetting(paramID);
   }

   public int getListSize(final Device source, final int paramID)
   {
      throw unknownSetting(paramID);
   }

   public List getList(final Device source, final int paramID)
   {
      throw unknownSetting(paramID);
   }

   protected void setList(final Device source, final int paramID, final List value)
   {
      throw unknownSetting(paramID);
   }
}
