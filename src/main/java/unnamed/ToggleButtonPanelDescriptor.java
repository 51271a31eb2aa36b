/*
 * Each of the seven field descriptors is built on first request with a fixed id and this
 * descriptor as owner, and later calls return the same object. Ids run from 1 for icon to 7 for
 * font and must stay unique within the descriptor, so a new field would take 8.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

/**
 * Descriptor of the toggle button panel settings: one field per property of the setting.
 */
public class ToggleButtonPanelDescriptor extends ChildTypeInfo implements BaseLibrary, SettingHost, Context2, Kind
{
   /**
    * The only instance, because the constructor is private; the descriptor's own type id is 0.
    */
   public static final ToggleButtonPanelDescriptor INSTANCE = new ToggleButtonPanelDescriptor();

   private FeatureDescriptor mIconField;
   private FeatureDescriptor mStyleField;
   private FeatureDescriptor mLabelStyleField;
   private FeatureDescriptor mInvertField;
   private FeatureDescriptor mSelectedField;
   private FeatureDescriptor mColorField;
   private FeatureDescriptor mFontField;

   private ToggleButtonPanelDescriptor()
   {
      super("toggle_button_panel", 0);
   }

   /** A setting is its own handle. */
   public Device wrap(final Device node)
   {
      return node;
   }

   public FeatureDescriptor getIconField()
   {
      // A null field means not yet built; the first getter call creates and keeps the descriptor.
      if (mIconField == null)
         mIconField = new FeatureDescriptor("icon", 1, this);
      return mIconField;
   }

   public FeatureDescriptor getStyleField()
   {
      if (mStyleField == null)
         mStyleField = new FeatureDescriptor("style", 2, this);
      return mStyleField;
   }

   public FeatureDescriptor getLabelStyleField()
   {
      if (mLabelStyleField == null)
         mLabelStyleField = new FeatureDescriptor("label_style", 3, this);
      return mLabelStyleField;
   }

   public FeatureDescriptor getInvertField()
   {
      if (mInvertField == null)
         mInvertField = new FeatureDescriptor("invert", 4, this);
      return mInvertField;
   }

   public FeatureDescriptor getSelectedField()
   {
      if (mSelectedField == null)
         mSelectedField = new FeatureDescriptor("selected", 5, this);
      return mSelectedField;
   }

   public FeatureDescriptor getColorField()
   {
      if (mColorField == null)
         mColorField = new FeatureDescriptor("color", 6, this);
      return mColorField;
   }

   public FeatureDescriptor getFontField()
   {
      if (mFontField == null)
         mFontField = new FeatureDescriptor("font", 7, this);
      return mFontField;
   }
}
