package com.drarovan.base.serial.file;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.TypeId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ElementList;
import unnamed.PropertyElement;
import unnamed.PropertyValue;

/**
 * A step that rewrites the objects of a stored document written before its version, with the
 * helpers the steps read and write properties through.
 */
public abstract class DocumentConversion
{
   private final long mVersion;
   private final TypeId[] mTypes;

   protected DocumentConversion(final long version, final TypeId[] types)
   {
      mVersion = version;
      mTypes = types;
   }

   public long getVersion()
   {
      return mVersion;
   }

   public TypeId[] getTypes()
   {
      return mTypes;
   }

   public abstract void apply(PropertyElement root, PropertyElement globalContext) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException;

   /**
    * The objects of the tree, the root first, whose type is one of this step's types.
    */
   protected List<PropertyElement> findTyped(final PropertyElement root)
   {
      final List<PropertyElement> found = new ArrayList<>();
      collect(root, found);
      return found;
   }

   private void collect(final PropertyElement element, final List<PropertyElement> found)
   {
      for (final TypeId type : mTypes)
         if (element.getTypeId() != null && element.getTypeId().getId() == type.getId())
         {
            found.add(element);
            break;
         }
      for (final PropertyElement child : element.getChildren())
         collect(child, found);
   }

   /**
    * The object a field refers to; a missing one is created when create is true.
    */
   protected PropertyElement findObject(final PropertyElement context, final FieldId id, final boolean create) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException
   {
      final Object property = context.getProperty(id);
      if (property == null && !create)
         throw new BadObjectReferenceException("No object at field " + id.getId());
      if (property == null)
      {
         final PropertyElement object = new PropertyElement(null);
         context.setChild(id, object);
         return object;
      }
      if (!(property instanceof PropertyElement))
         throw new IncorrectPropertyElementTypeException("Field " + id.getId() + " holds no object");
      return (PropertyElement) property;
   }

   protected PropertyElement getChild(final PropertyElement element, final FieldId id, final boolean create) throws IncorrectPropertyElementTypeException, MissingPropertyElementException
   {
      final Object property = element.getProperty(id);
      if (property == null && !create)
         throw new MissingPropertyElementException("Missing child at field " + id.getId());
      if (property == null)
      {
         final PropertyElement child = new PropertyElement(null);
         element.setChild(id, child);
         return child;
      }
      if (!(property instanceof PropertyElement))
         throw new IncorrectPropertyElementTypeException("Field " + id.getId() + " holds no object");
      return (PropertyElement) property;
   }

   protected List<PropertyElement> getChildList(final PropertyElement element, final FieldId id) throws IncorrectPropertyElementTypeException
   {
      final Object property = element.getProperty(id);
      if (property == null)
         return Collections.emptyList();
      if (!(property instanceof ElementList))
         throw new IncorrectPropertyElementTypeException("Field " + id.getId() + " holds no list");
      return new ArrayList<>((ElementList) property);
   }

   /**
    * The stored property of the given class; a missing one is an error only when required.
    */
   protected Object getProperty(final PropertyElement element, final FieldId id, final Class type, final boolean required) throws IncorrectPropertyElementTypeException, MissingPropertyElementException
   {
      final Object property = element.getProperty(id);
      if (property == null)
      {
         if (required)
            throw new MissingPropertyElementException("Missing property " + id.getId());
         return null;
      }
      if (!type.isInstance(property))
         throw new IncorrectPropertyElementTypeException("Property " + id.getId() + " is no " + type.getSimpleName());
      return property;
   }

   protected Object getElement(final PropertyElement element, final FieldId id, final Class type, final boolean required) throws IncorrectPropertyElementTypeException, MissingPropertyElementException
   {
      return getProperty(element, id, type, required);
   }

   protected String getString(final PropertyElement element, final FieldId id, final String defaultValue) throws IncorrectPropertyElementTypeException
   {
      final Object property = element.getProperty(id);
      if (property == null)
         return defaultValue;
      if (!(property instanceof PropertyValue) || !(((PropertyValue) property).getValue() instanceof String))
         throw new IncorrectPropertyElementTypeException("Property " + id.getId() + " is no string");
      return (String) ((PropertyValue) property).getValue();
   }

   protected void setString(final PropertyElement element, final FieldId id, final String value)
   {
      element.set(id, value);
   }

   protected void setInt(final PropertyElement element, final FieldId id, final int value)
   {
      element.set(id, value);
   }

   protected void setBoolean(final PropertyElement element, final FieldId id, final boolean value)
   {
      element.set(id, value);
   }

   protected void setDouble(final PropertyElement element, final FieldId id, final double value)
   {
      element.set(id, value);
   }
}
