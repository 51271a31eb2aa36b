/*
 * Checks the Preferences settings. Setters store a value and tell listeners the old and new value
 * only when the value changes. set methods pull out-of-range input back into range, while update
 * methods reject it with an assertion. After dispose the object can no longer be changed or
 * disposed again.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ValueChangeListener;

class PreferencesTest
{
   /** Hears each change as "ref setting: old -> new". */
   static final class Heard implements ValueChangeListener<Object>
   {
      final List<String> changes = new ArrayList<>();

      @Override
      public void valueChanged(final Object ref, final Object newValue, final Object oldValue)
      {
         // ref is cast to ChildRef, and the name of its setting starts each recorded line.
         changes.add(((com.drarovan.ramona.core.ChildRef) ref).getSetting().getName() + ": " + oldValue + " -> " + newValue);
      }
   }

   @Test
   void aSettingChangesAndItsListenersHearOldAndNewValue()
   {
      final Preferences preferences = new Preferences();
      final Heard heard = new Heard();
      preferences.addEnabledListener(heard);
      preferences.addThresholdListener(heard);
      preferences.addMinGainListener(heard);

      preferences.setEnabled(false);
      // Setting enabled to false again is not a change, so no second event is heard.
      preferences.setEnabled(false);
      // 0.2 is stored as 0.05 and -35 as -20, so set pulls each value into range before storing
      // and notifying.
      preferences.setThreshold(0.2);
      preferences.setMinGain(-35);
      preferences.setMinGain(-10);

      assertFalse(preferences.getEnabled());
      assertEquals(0.05, preferences.getThreshold());
      assertEquals(-10, preferences.getMinGain());
      // The entries trace the steps: true to false; the threshold from its start of 0.01 to 0.05;
      // min gain from -10 to -20 and back to -10.
      assertEquals(List.of("enabled: true -> false", "threshold: 0.01 -> 0.05", "min_gain: -10 -> -20",
                           "min_gain: -20 -> -10"), heard.changes);

      preferences.removeEnabledListener(heard);
      preferences.setEnabled(true);
      // Once the listener is removed, turning enabled back on adds nothing, and the count stays at
      // 4.
      assertEquals(4, heard.changes.size());
   }

   @Test
   void aBadValueFailsTheChecks()
   {
      final Preferences preferences = new Preferences();
      // update fails on out-of-range input instead of clamping it, and the stored min gain stays
      // at -10.
      assertThrows(AssertionError.class, () -> preferences.updateMinGain(5));
      assertThrows(AssertionError.class, () -> preferences.updateThreshold(0.5));
      assertThrows(AssertionError.class, () -> preferences.addLatencyListener(null));
      assertEquals(-10, preferences.getMinGain());

      preferences.dispose();
      // After dispose, setters and a second dispose both fail an assertion.
      assertThrows(AssertionError.class, () -> preferences.setLatency(48));
      assertThrows(AssertionError.class, preferences::dispose);
   }
}
