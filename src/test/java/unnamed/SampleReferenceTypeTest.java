/*
 * Checks two singleton type objects that read, write and register listeners on a target object by
 * numeric id. The first test binds a sample to a reference and shows that listeners added either
 * way hear each set, and that the update built by createArgs carries its reference. An id the type
 * does not know gives null from createArgs but throws from getBinding. The second test checks that
 * the port descriptor's value-type setting uses ValueType, and that ValueType reads a point's
 * interpolation flag by id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SampleReferenceTypeTest
{
   @Test
   void aSampleReferenceIsSetAndItsWaveformUpdateDispatchedById()
   {
      final SampleReferenceType type = SampleReferenceType.INSTANCE;
      final SampleReference reference = (SampleReference) type.createNewBinding();
      final List<Object> heard = new ArrayList<>();
      // Both registrations append to one list, so the list's order records which id fired first.
      type.addListenerOf(reference, 1204, heard::add);
      type.attachListener(reference, 3571, heard::add);

      final ParamView sample = new ParamView();
      type.setBinding(reference, 1204, sample);
      // The second set of the same sample adds nothing to heard, as the assertion below requires,
      // so an unchanged value is not told again.
      type.setBinding(reference, 1204, sample);
      assertSame(sample, type.getBinding(reference, 1204));
      final Object update = type.createArgs(reference, 3571, new Object[0]);
      type.setProperty(reference, 3571, update);
      assertEquals(List.of(sample, update), heard);
      assertSame(reference, ((WaveformUpdateEvent) update).getReference());

      assertNull(type.createArgs(reference, 42, new Object[0]));
      assertThrows(IllegalArgumentException.class, () -> type.getBinding(reference, 42));
      // A null update on 3571 fails an assertion inside setProperty instead of being stored.
      assertThrows(AssertionError.class, () -> type.setProperty(reference, 3571, null));
      assertFalse(type.isSerializable());
   }

   @Test
   void aPortsValueTypeSettingHoldsValuesWhoseInterpolationIsReadById()
   {
      assertSame(ValueType.INSTANCE, SoundPortDescriptor.INSTANCE.getValueTypeSetting().getType());
      final EditEvent point = new EventPropertiesTest.Note(0.0, 0.0, 0.7);
      // The note starts uninterpolated, and the read returns the flag as a Boolean.
      assertEquals(false, ValueType.INSTANCE.getValueAt(point, 3690, List.of()));
      point.setInterpolated(true);
      assertEquals(true, ValueType.INSTANCE.getValueAt(point, 3690, List.of()));
      assertSame(EditEvent.class, ValueType.INSTANCE.getValueClass());
      // 3690 is the only id shown to work here; its neighbour 3691 throws.
      assertThrows(IllegalArgumentException.class, () -> ValueType.INSTANCE.getValueAt(point, 3691, List.of()));
   }
}
