/*
 * Carries the source of a change and its new and old values on top of a ChildRef. The
 * owner-and-setting form keeps the owner as source and has neither value. The three-value form
 * keeps all three and is also the form the theme-widget constructor reaches.
 */
package com.drarovan.ramona.core;

import com.drarovan.flt.widget.theme.AbstractThemeWidget;
import unnamed.FeatureDescriptor;

public class ValueChangeEvent extends ChildRef
{
   // A theme widget's change names its schema property, which is not a setting of a type descriptor.
   public ValueChangeEvent(AbstractThemeWidget abstractThemeWidget, Object property)
   {
      // Resolves to the three-value constructor, so the widget becomes the source with no new or
      // old value; the property argument is not stored.
      this(abstractThemeWidget, null, null);
   }

   public ValueChangeEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
      mSource = owner;
      mNewValue = null;
      mOldValue = null;
   }
   private final Object mSource;
   private final Object mNewValue;
   private final Object mOldValue;

   public ValueChangeEvent(final Object source, final Object newValue, final Object oldValue)
   {
      // ChildRef gets the source as owner only when it is a Binding, otherwise null, and never a
      // setting.
      super(source instanceof Binding ? (Binding)source : null, null);
      mSource = source;
      mNewValue = newValue;
      mOldValue = oldValue;
   }

   public Object getSource()
   {
      return mSource;
   }

   public Object getNewValue()
   {
      return mNewValue;
   }

   public Object getOldValue()
   {
      return mOldValue;
   }
}
