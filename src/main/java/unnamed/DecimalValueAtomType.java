/*
 * Singleton type descriptor for decimal-value atom widgets. It names DecimalValueAtomWidget as the
 * widget class and "atom" as the type name. It builds its settings factory lazily on the first
 * getAtomFactory call.
 */
package unnamed;

import java.util.List;

public class DecimalValueAtomType extends AtomWidgetType {

   public static final DecimalValueAtomType INSTANCE =
      new DecimalValueAtomType();

   /**
    * Static, so instances made through the protected constructor share this one factory, which is
    * always bound to INSTANCE.
    */
   private static SettingsWidget atomCache = null;

   private DecimalValueAtomType() {
      super(
         "decimal_value_atom_widget",
         3218);
   }

   protected DecimalValueAtomType(
      String name,
      int id) {

      super(
         name,
         id);
   }

   @Override
   public void applyDefaults() {
      populate(AtomWidgetType.defaultItems);
   }

   @Override
   protected void populate(List list) {
      super.populate(list);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getWidgetClass() {
      return DecimalValueAtomWidget.class;
   }

   @Override
   public String getTypeName() {
      return "atom";
   }

   @Override
   public SettingsWidget getAtomFactory() {
      // Built on the first call and returned unchanged on every later one.
      if (atomCache == null) {
         atomCache =
            new SettingsWidgetImpl(
               "control_atom",
               8881,
               INSTANCE,
               "float_core.decimal_value_atom",
               "control_atom",
               true,
               387);
      }
      assert AssertUtil.check(atomCache != null);
      return atomCache;
   }

}
