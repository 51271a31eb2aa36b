/*
 * Each constant owns one bit of an immutable mask, plus ORs two masks into a new set, and equals
 * and hashCode compare only the mask.
 */
package unnamed;

// The modifier keys held with a mouse press; two sets are equal when they hold the same keys.
public final class KeyModifiers
{
   public static final KeyModifiers NONE = new KeyModifiers(0);
   public static final KeyModifiers PRIMARY = new KeyModifiers(1);
   public static final KeyModifiers SHIFT = new KeyModifiers(2);

   private final int mKeys;

   private KeyModifiers(final int keys)
   {
      mKeys = keys;
   }

   public KeyModifiers plus(final KeyModifiers other)
   {
      // Example: PRIMARY.plus(SHIFT) gives mask 1 | 2 = 3, and adding SHIFT again still gives 3,
      // so repeated keys are harmless.
      return new KeyModifiers(mKeys | other.mKeys);
   }

   @Override
   public boolean equals(final Object other)
   {
      return other instanceof KeyModifiers && ((KeyModifiers)other).mKeys == mKeys;
   }

   @Override
   public int hashCode()
   {
      return mKeys;
   }
}
