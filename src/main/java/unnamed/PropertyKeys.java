/*
 * Defines the type and field ids of stored presets, and static helpers that read and edit
 * PropertyElement trees. Most helpers work on an owner's PARAMETERS list, which parameters() finds
 * or creates, and search it front to back by a name field. The read helpers return the caller's
 * default when the parameter, or a value of the right type, is missing. mapPath and getModulators
 * also create their list on first use, so even a read can leave an empty list on the element.
 */
package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.TypeId;

/**
 * Fields and types of the stored presets the upgraders rewrite, and helpers over their parameter
 * lists. A parameter is an object in its owner's PARAMETERS list, named by NAME or PARAMETER_ID,
 * with its value in VALUE.
 */
public class PropertyKeys
{
   public static final TypeId OBJECT_TYPE = new TypeId(0x0100, "object");
   public static final TypeId SPREAD_PARAMETER = new TypeId(0x0101, "spread_parameter");
   public static final TypeId TIME_PARAMETER = new TypeId(0x0102, "time_parameter");
   public static final TypeId PARAMETER = new TypeId(0x0103, "parameter");
   public static final TypeId MODULATOR = new TypeId(0x0104, "modulator");
   public static final TypeId PATH_MAPPING = new TypeId(0x0105, "path_mapping");

   public static final FieldId ID = new FieldId("id", 1);
   public static final FieldId NAME = new FieldId("name", 2);
   public static final FieldId VALUE = new FieldId("value", 3);
   public static final FieldId CONTENTS = new FieldId("contents", 4);
   public static final FieldId PARAMETERS = new FieldId("parameters", 5);
   public static final FieldId PARAMETER_ID = new FieldId("parameter_id", 6);
   public static final FieldId DEVICE_ID = new FieldId("device_id", 7);
   public static final FieldId DEVICE_CONTENTS = new FieldId("device_contents", 8);
   public static final FieldId SLOTS = new FieldId("slots", 9);
   public static final FieldId MODULATORS = new FieldId("modulators", 10);
   public static final FieldId MODULATORS_ENABLED = new FieldId("modulators_enabled", 11);
   public static final FieldId MODULATOR_ID = new FieldId("modulator_id", 12);
   public static final FieldId MODULATOR_CONTENTS = new FieldId("modulator_contents", 13);
   public static final FieldId ELEMENT_ID = new FieldId("element_id", 14);
   public static final FieldId CONNECTED = new FieldId("connected", 15);
   public static final FieldId ROW = new FieldId("row", 16);
   public static final FieldId COLUMN = new FieldId("column", 17);
   public static final FieldId ACTIVE = new FieldId("active", 18);
   public static final FieldId PATH_MAP = new FieldId("path_map", 19);
   public static final FieldId FROM = new FieldId("from", 20);
   public static final FieldId TO = new FieldId("to", 21);

   private static ElementList parameters(final PropertyElement owner)
   {
      // A non-list value under PARAMETERS makes this cast throw ClassCastException. An absent list
      // is replaced by a new empty list, which is stored on the owner and returned, so later adds
      // go into the stored list.
      ElementList list = (ElementList) owner.getProperty(PARAMETERS);
      if (list == null)
      {
         list = new ElementList();
         owner.set(PARAMETERS, list);
      }
      return list;
   }

   private static PropertyElement named(final PropertyElement owner, final FieldId nameField, final String name)
   {
      // The first match in list order wins, so a later parameter with the same name is never
      // found. name must not be null because equals is called on it; a parameter that lacks the
      // name field just does not match.
      for (final PropertyElement parameter : parameters(owner))
         if (name.equals(parameter.get(nameField)))
            return parameter;
      return null;
   }

   private static Object readValue(final PropertyElement owner, final String name)
   {
      final PropertyElement parameter = named(owner, NAME, name);
      // A parameter found by NAME that has no VALUE also yields null, so the callers fall back to
      // their default.
      return parameter == null ? null : parameter.get(VALUE);
   }

   public static boolean readBoolean(final PropertyElement owner, final String name, final boolean defaultValue)
   {
      final Object value = readValue(owner, name);
      // Only a Boolean counts; a stored string such as "true", or a number, gives the default.
      return value instanceof Boolean ? (Boolean) value : defaultValue;
   }

   public static int readInt(final PropertyElement owner, final String name, final int defaultValue)
   {
      final Object value = readValue(owner, name);
      // Any Number is accepted and narrowed by intValue, so a stored 2.7 reads as 2, and a long
      // keeps only its low 32 bits.
      return value instanceof Number ? ((Number) value).intValue() : defaultValue;
   }

   public static double readDouble(final PropertyElement owner, final String name, final double defaultValue)
   {
      final Object value = readValue(owner, name);
      return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
   }

   public static void addChild(final PropertyElement owner, final PropertyElement child)
   {
      parameters(owner).add(child);
   }

   public static void removeChild(final PropertyElement owner, final PropertyElement child)
   {
      parameters(owner).remove(child);
   }

   public static PropertyElement findChild(final PropertyElement owner, final TypeId type, final String name)
   {
      for (final PropertyElement parameter : parameters(owner))
         if (parameter.getTypeId() != null && parameter.getTypeId().getId() == type.getId() && name.equals(parameter.get(NAME)))
            return parameter;
      return null;
   }

   /**
    * Records in the header that references to the old key now go to the new path.
    */
   public static void mapPath(final PropertyElement header, final String from, final String to)
   {
      // Each call adds a new PATH_MAPPING element, even when the same from value is already
      // mapped.
      ElementList map = (ElementList) header.getProperty(PATH_MAP);
      if (map == null)
      {
         map = new ElementList();
         header.set(PATH_MAP, map);
      }
      final PropertyElement mapping = new PropertyElement(PATH_MAPPING);
      mapping.set(FROM, from);
      mapping.set(TO, to);
      map.add(mapping);
   }

   public static ElementList getModulators(final PropertyElement device)
   {
      ElementList modulators = (ElementList) device.getProperty(MODULATORS);
      if (modulators == null)
      {
         modulators = new ElementList();
         device.set(MODULATORS, modulators);
      }
      return modulators;
   }

   public static PropertyElement createModulator(final String modulatorId, final String name, final String elementId, final boolean connect)
   {
      // Builds a MODULATOR element that is not attached to anything; the caller stores it, for
      // example in the list from getModulators. connect is boxed and stored as a Boolean, and the
      // contents start as an empty OBJECT_TYPE element.
      final PropertyElement modulator = new PropertyElement(MODULATOR);
      modulator.set(MODULATOR_ID, modulatorId);
      modulator.set(NAME, name);
      modulator.set(ELEMENT_ID, elementId);
      modulator.set(CONNECTED, connect);
      modulator.setChild(MODULATOR_CONTENTS, new PropertyElement(OBJECT_TYPE));
      return modulator;
   }

   public static void addParameter(final PropertyElement owner, final PropertyElement parameter)
   {
      parameters(owner).add(parameter);
   }

   private static void setParameter(final PropertyElement owner, final String id, final Object value)
   {
      // The match here is by PARAMETER_ID, while readValue matches by NAME, so readInt and the
      // other readers find a value written here only if the parameter also carries that NAME.
      PropertyElement parameter = named(owner, PARAMETER_ID, id);
      if (parameter == null)
      {
         parameter = new PropertyElement(PARAMETER);
         parameter.set(PARAMETER_ID, id);
         parameters(owner).add(parameter);
      }
      // An existing parameter keeps its place in the list, and only its VALUE is replaced.
      parameter.set(VALUE, value);
   }

   public static void setChoiceParameter(final PropertyElement owner, final String id, final Object value)
   {
      setParameter(owner, id, value);
   }

   public static void setNumberParameter(final PropertyElement owner, final String id, final double value)
   {
      setParameter(owner, id, value);
   }
}
